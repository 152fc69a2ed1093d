package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendingCallContinuation(
    val coroutine: ConnectionClient,
    completion: Continuation<Any?>
) : ContinuationImpl(completion)
{
    var target: ConnectionClient? = null;
    var result: Any? = null;
    var resumeState: Int = 0

    /**
     * The outcome is stored before re-entering call, which reads it back from this continuation.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspending call that it is being resumed
        this.resumeState = resumeState or Int.MIN_VALUE
        return coroutine.call(this)
    }
}
