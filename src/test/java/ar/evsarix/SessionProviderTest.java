/*
 * Checks that SessionProvider.create looks up SessionSettings by class and four executors by the
 * four Provider keys passed to its constructor. It places them into the SessionClient in that
 * order and leaves the logger null. A non-scheduled executor under the fourth key makes create
 * throw ClassCastException.
 */
package ar.evsarix;

import static org.junit.Assert.*;

import client.SessionClient;
import component.Provider;
import platform.ComponentContainer;
import settings.SessionSettings;

import java.util.concurrent.*;

import org.junit.Test;

public class SessionProviderTest {
    @Test
    public void buildsClientWithExecutorsInOrder() {
        Provider[] keys = {new Provider("main"), new Provider("io"), new Provider("compute"), new Provider("scheduled")};
        // Only the fourth executor is a scheduled one, and it is shut down after use to stop its
        // thread. The other three run tasks on the calling thread.
        Executor[] executors = {Runnable::run, Runnable::run, Runnable::run, Executors.newSingleThreadScheduledExecutor()};
        ComponentContainer container = new ComponentContainer();
        SessionSettings settings = new SessionSettings();
        container.put(SessionSettings.class, settings);
        for (int i = 0; i < 4; i++) {
            container.put(keys[i], executors[i]);
        }
        SessionProvider provider = new SessionProvider(keys[0], keys[1], keys[2], keys[3]);

        SessionClient client = (SessionClient) provider.create(container);
        assertSame(settings, client.settings);
        assertNull(client.logger);
        assertArrayEquals(executors, new Executor[] {client.executor, client.ioExecutor, client.computeExecutor, client.scheduledExecutor});
        ((ScheduledExecutorService) executors[3]).shutdown();

        container.put(keys[3], executors[0]);
        assertThrows(ClassCastException.class, () -> provider.create(container));
    }
}
