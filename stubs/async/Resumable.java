// Stand-in for kotlin.coroutines.Continuation: the rest of a suspended computation.
package async;

/**
 * No context here; Kotlin's Continuation also exposes a CoroutineContext.
 */
public interface Resumable {
    /** Resumes with a value, or with a coroutines.CompletedExceptionally for a failure. */
    void resumeWith(Object result);
}
