/*
 * Converts a ResultFailure into the value ResultKt.a builds from its exception, and returns any
 * other value unchanged.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public abstract class ResultUnwrapper {
    public static final Object unwrapResult(Object result) {
        if (result instanceof ResultFailure) {
            Throwable exception = ((ResultFailure) result).exception;
            Result.Companion companion = Result.i;
            return ResultKt.a(exception);
        } else {
            Result.Companion companion = Result.i;
            return result;
        }
    }
}
