// Stand-in for the Play services client: holds the connected service and runs calls on it.
package binder;

import android.os.IInterface;

import gmscalls.ClientCall;
import tasks.CompletionSource;
import tasks.TaskImpl;

public final class ServiceClient {
    private final IInterface service;

    public ServiceClient(IInterface service) {
        this.service = service;
    }

    public IInterface getService() {
        return service;
    }

    public TaskImpl doWrite(ClientCall call) {
        CompletionSource source = new CompletionSource();
        // Runs the call at once on the caller's thread; Play services queues it for the connected
        // client.
        call.accept(this, source);
        return source.task;
    }
}
