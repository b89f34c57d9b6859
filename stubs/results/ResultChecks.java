// Stand-in for kotlin.ResultKt: the failure check on a resumed value.
package results;

import coroutines.CompletedExceptionally;

public final class ResultChecks {
    /** Throws the cause of a failed result, checked or not, unwrapped. */
    public static void throwIfFailure(Object result) {
        // A failure is recognised as CompletedExceptionally, while Kotlin's throwOnFailure checks
        // its own Result.Failure wrapper.
        if (result instanceof CompletedExceptionally) {
            ResultChecks.<RuntimeException>sneakyThrow(((CompletedExceptionally) result).cause);
        }
    }

    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
