package unnamed

import kotlin.coroutines.Continuation

/**
 * Resumes [delegate] with the result held by this task. When [undispatched] is true the delegate is a
 * [DispatchedContinuation] and its continuation is resumed directly inside its thread context.
 */
internal fun <T> DispatchedTask<T>.resume(delegate: Continuation<T>, undispatched: Boolean) {
    val state = DispatchedTask.stateUpdater.get(this)
    val exception = getExceptionalResult(state)
    // The state is read once; an exceptional result takes precedence over a successful one.
    val result: Result<T> = if (exception != null) {
        Result.failure(exception)
    } else {
        Result.success(getSuccessfulResult<T>(state))
    }
    if (undispatched) {
        // This cast throws if undispatched is true but delegate is not a DispatchedContinuation.
        val dispatched = delegate as DispatchedContinuation<T>
        val continuation = dispatched.continuation
        val countOrElement = dispatched.countOrElement
        val context = continuation.context
        val oldValue = updateThreadContext(context, countOrElement)
        // NO_THREAD_ELEMENTS means there is nothing to restore, so no undispatched completion is
        // tracked.
        val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
            updateUndispatchedCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            continuation.resumeWith(result)
        } finally {
            // The context is restored here only when there is no completion or clearThreadContext
            // returns true.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                restoreThreadContext(context, oldValue)
            }
        }
        return
    }
    delegate.resumeWith(result)
}
