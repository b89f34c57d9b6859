// Stand-in for an ad request and its pending result.
package ads;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestHolder {
    public final Object request;
    public final AtomicReference<Object> pending = new AtomicReference<>();

    public RequestHolder(Object request) {
        this.request = request;
    }
}
