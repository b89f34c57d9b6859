// Stand-in for androidx.concurrent.futures' SafeFuture: the future a completer settles.
package future;

import java.util.concurrent.CompletableFuture;

public final class FutureHolder {
    public final CompletableFuture future;

    public FutureHolder(CompletableFuture future) {
        this.future = future;
    }
}
