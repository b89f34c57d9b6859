/*
 * Checks that a SceneViewHandler, given a suspended CancellableContinuation as its receiver along
 * with the cancel method's name and JVM descriptor, cancels that continuation when invoked with a
 * throwable. The continuation's callback gets the throwable wrapped in CompletedExceptionally, and
 * a later resume is not delivered.
 */
package ar.daltalin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import coroutines.CancellableContinuation;
import coroutines.CompletedExceptionally;
import coroutines.Results;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SceneViewHandlerTest {

    @Test
    public void defaultKindCancelsTheSuspendedContinuation() {
        List<Object> resumedWith = new ArrayList<>();
        // The callback appends each delivered result, so the list's size counts deliveries.
        CancellableContinuation continuation = new CancellableContinuation(resumedWith::add);
        assertSame(Results.SUSPENDED, continuation.getResult());
        IllegalStateException cause = new IllegalStateException("view destroyed");

        new SceneViewHandler(1, continuation, CancellableContinuation.class, "cancel",
                "cancel(Ljava/lang/Throwable;)Z", 0, 0, 4).invoke(cause);

        assertTrue(continuation.cancelled);
        assertSame(cause, ((CompletedExceptionally) resumedWith.get(0)).cause);
        // A resume that arrives after the cancel is dropped.
        continuation.resumeWith("frame");
        assertEquals(1, resumedWith.size());
    }
}
