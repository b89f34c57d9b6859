// Stand-in for the measurement SDK's network callback: status, error and body of a request.
package measurement;

public interface RequestCallback {
    void onRequestComplete(int status, Throwable error, byte[] response);
}
