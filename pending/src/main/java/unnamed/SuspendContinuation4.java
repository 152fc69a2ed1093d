/*
 * Resumes a suspended emit on SnackbarCollector. It stores the result and sets label's sign bit so
 * emit treats the call as a resumption, then re-enters emit with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SnackbarCollector this$0;

    public SuspendContinuation4(SnackbarCollector snackbarCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = snackbarCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
