// Stand-in for the sessions SDK's client: the settings, logger and executors it runs with.
package client;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import settings.SessionSettings;

public final class SessionClient {
    public final SessionSettings settings;
    public final Object logger;
    public final Executor executor;
    public final Executor ioExecutor;
    public final Executor computeExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public SessionClient(SessionSettings settings, Object logger, Executor executor, Executor ioExecutor,
                         Executor computeExecutor, ScheduledExecutorService scheduledExecutor) {
        this.settings = settings;
        this.logger = logger;
        this.executor = executor;
        this.ioExecutor = ioExecutor;
        this.computeExecutor = computeExecutor;
        this.scheduledExecutor = scheduledExecutor;
    }
}
