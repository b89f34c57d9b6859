// Stand-in for the Play services status: a result code and its message.
package gmserrors;

public final class Status {
    public final int statusCode;
    public final String message;

    public Status(int statusCode, String message) {
        this.statusCode = statusCode;
        this.message = message;
    }
}
