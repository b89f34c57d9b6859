// Stand-in for the WebView message payload: type 0 holds a String, type 1 a byte array.
package compat;

public final class MessagePayload {
    public final int type;
    public final Object value;

    public MessagePayload(String value) {
        this.type = 0;
        this.value = value;
    }

    public MessagePayload(byte[] value) {
        this.type = 1;
        this.value = value;
    }
}
