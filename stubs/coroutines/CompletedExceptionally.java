// Stand-in for kotlinx.coroutines.CompletedExceptionally: a failed outcome, of a job or of a resumed step.
package coroutines;

public final class CompletedExceptionally {
    public final Throwable cause;

    /**
     * handled is dropped here; kotlinx.coroutines keeps it as a flag.
     */
    public CompletedExceptionally(Throwable cause, boolean handled) {
        this.cause = cause;
    }
}
