// Stand-in for kotlin.ResultKt's createFailure: a failed result, in the form ResultChecks reads.
package results;

import coroutines.CompletedExceptionally;

public final class ResultSupport {
    public static Object createFailure(Throwable exception) {
        // Kotlin's createFailure returns a Result.Failure here, not a CompletedExceptionally.
        return new CompletedExceptionally(exception, false);
    }
}
