/*
 * Routes a completion notification to one of three targets, picked by the state code fixed at
 * construction. State 0 disposes a timeout handle, state 1 passes the throwable to a callback, and
 * any other value resumes a waiting continuation from the job's current state.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function1;

public final class CancellableContinuationHandler extends eha {
    /**
     * Selects the branch in j. The constructor does not check it, so any value other than 0 or 1
     * takes the continuation branch, and target must then be an AwaitingContinuation.
     */
    public final int state;
    public final Object target;

    public CancellableContinuationHandler(Object obj, int i) {
        this.state = i;
        this.target = obj;
    }

    @Override // unnamed.eha
    public final boolean i() {
        // Every state answers false.
        switch (this.state) {
            case 0:
                return false;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override // unnamed.eha
    public final void j(Throwable throwable) {
        int i = this.state;
        Object value = this.target;
        switch (i) {
            case 0:
                ((TimeoutHandle) value).dispose();
                return;
            case 1:
                ((Function1) value).invoke(throwable);
                return;
            default:
                // The throwable argument is not used here. The outcome is read from the job's
                // stored state, so a failure resumes with the job's own cause.
                ResumableContinuation continuation = (AwaitingContinuation) value;
                StatefulJob job = h();
                Object state = StatefulJob.STATE_UPDATER.get(job);
                // Resume the waiting continuation with the job's final state or its failure.
                if (state instanceof ResultFailure) {
                    Result.Companion companion = Result.i;
                    continuation.resumeWith(ResultKt.a(((ResultFailure) state).cause));
                    return;
                } else {
                    Result.Companion companion2 = Result.i;
                    continuation.resumeWith(Logger7.unbox(state));
                    return;
                }
        }
    }
}
