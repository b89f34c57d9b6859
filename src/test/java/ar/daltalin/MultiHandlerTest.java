/*
 * Tests two roles of MultiHandler, chosen by its third constructor argument. With 2 it is a
 * job-completion handler that settles a ResultHolder's CompletableFuture from the job's final
 * state. With 3 it ends a queue of pending store updates held in a Channel: it reports the cause
 * to an ErrorListener, closes the channel and fails each queued job. JobSupport instances serve as
 * the watched job and as each queued update, and results are read back from their states.
 */
package ar.daltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import channels.Channel;
import coroutines.CompletedExceptionally;
import coroutines.JobSupport;
import datastore.StoreHolder;
import future.FutureHolder;
import future.ResultHolder;
import session.ErrorListener;
import store.GestureHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.junit.Test;

public class MultiHandlerTest {

    /**
     * Registers the handler on the job, so the holder's unfinished future settles when the job
     * completes.
     */
    private static ResultHolder watch(JobSupport job) {
        ResultHolder holder = new ResultHolder("model load", new FutureHolder(new CompletableFuture()));
        job.invokeOnCompletion(new MultiHandler(holder, job, 2));
        return holder;
    }

    @Test
    public void jobOutcomeSettlesTheHoldersFuture() throws Exception {
        JobSupport loaded = new JobSupport(null);
        ResultHolder holder = watch(loaded);
        CompletableFuture future = holder.future.future;
        loaded.completeWith("sofa");
        // A normal result completes the future with the value, and the holder then drops its
        // reference to the future.
        assertEquals("sofa", future.get());
        assertNull(holder.future);

        JobSupport failed = new JobSupport(null);
        CompletableFuture failedFuture = watch(failed).future.future;
        IOException cause = new IOException("models/sofa.glb");
        // A CompletedExceptionally state fails the future, and get() wraps the original cause in
        // an ExecutionException.
        failed.completeWith(new CompletedExceptionally(cause, false));
        try {
            failedFuture.get();
            fail();
        } catch (ExecutionException expected) {
            assertSame(cause, expected.getCause());
        }

        JobSupport cancelled = new JobSupport(null);
        ResultHolder cancelledHolder = watch(cancelled);
        CompletableFuture cancelledFuture = cancelledHolder.future.future;
        // Cancelling marks the holder cancelled, cancels the future and leaves no value.
        cancelled.cancel(null);
        assertTrue(cancelledHolder.cancelled);
        assertTrue(cancelledFuture.isCancelled());
        assertNull(cancelledHolder.value);
    }

    @Test
    public void completionOfARunningJobThrows() {
        JobSupport running = new JobSupport(null);
        ResultHolder holder = new ResultHolder("model load", new FutureHolder(new CompletableFuture()));
        try {
            // Invoking the handler directly while the job is still running fails, because the
            // outcome is read from the job's state.
            new MultiHandler(holder, running, 2).invoke(null);
            fail();
        } catch (IllegalStateException expected) {
            assertEquals("This job has not completed yet", expected.getMessage());
        }
    }

    /**
     * Each queued element wraps its own job, so failures can be checked per update.
     */
    private static JobSupport[] queue(Channel channel, int count) {
        JobSupport[] updates = new JobSupport[count];
        for (int i = 0; i < count; i++) {
            updates[i] = new JobSupport(null);
            channel.trySend(new StoreHolder(updates[i]));
        }
        return updates;
    }

    private static Throwable failure(JobSupport update) {
        // This only works once the update has failed, when its state holds the failure cause.
        return ((CompletedExceptionally) update.state).cause;
    }

    @Test
    public void scopeEndReportsClosesAndFailsEachQueuedUpdate() {
        Channel channel = new Channel();
        JobSupport[] updates = queue(channel, 2);
        List<Throwable> reported = new ArrayList<>();
        ErrorListener listener = reported::add;
        IOException cause = new IOException("disk full");

        // Ending with a cause reports it once, closes the channel to new sends and fails every
        // queued update with that same cause.
        new MultiHandler(listener, new GestureHelper(channel), 3).invoke(cause);

        assertEquals(List.of(cause), reported);
        assertFalse(channel.trySend(new StoreHolder(new JobSupport(null))));
        assertSame(cause, failure(updates[0]));
        assertSame(cause, failure(updates[1]));

        // Without a cause each update fails as cancelled, across segment boundaries too.
        Channel longQueue = new Channel();
        JobSupport[] waiting = queue(longQueue, 40);
        // The same listener is reused, and only the queued updates' failures are checked here.
        new MultiHandler(listener, new GestureHelper(longQueue), 3).invoke(null);
        for (JobSupport update : waiting) {
            assertTrue(failure(update) instanceof CancellationException);
        }
        // The last of the 40 updates carries this message, which shows that the failing reached
        // the end of the queue.
        assertEquals("DataStore scope was cancelled before updateData could complete",
                failure(waiting[39]).getMessage());
    }
}
