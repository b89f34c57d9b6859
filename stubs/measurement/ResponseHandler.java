// Stand-in for the measurement SDK's response handler that a listener hands a response to.
package measurement;

import java.util.Map;

public interface ResponseHandler {
    void handle(String url, int status, Throwable error, byte[] body, Map headers);
}
