// Stand-in for the ads SDK's executors: one background pool.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class TaskExecutors {
    public static final Executor background = Executors.newCachedThreadPool();
}
