// Stand-in for the measurement SDK's network listener: a finished request with its headers.
package measurement;

import java.util.Map;

public interface ResponseListener {
    void onResponse(String url, int status, Throwable error, byte[] body, Map headers);
}
