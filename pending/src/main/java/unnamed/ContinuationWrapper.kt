/*
 * Runs as a scoped coroutine and passes its final state, turned into a Result, back to the wrapped
 * continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/** Scoped coroutine that hands its final state back to [delegate]. */
public open class ContinuationWrapper<T>(
  private val delegate: Continuation<T>,
  context: CoroutineContext
) : BaseCoroutine<T>(context, true, true), CoroutineStackFrame {
  /**
   * Exposes the delegate as the parent frame for stack traces, or null when the delegate is not a
   * frame.
   */
  final override val callerFrame: CoroutineStackFrame? get() = delegate as? CoroutineStackFrame
  final override fun isScopedCoroutine(): Boolean = true
  public open fun onUndispatchedCompletion() {}

  /**
   * Resumes through the delegate's interceptor, cancellably, instead of calling it directly.
   */
  override fun afterCompletion(state: Any?) {
    val continuation = interceptContinuation(delegate)
    resumeCancellable(stateToResult(state), continuation)
  }

  override fun afterResume(state: Any?) {
    delegate.resumeWith(stateToResult(state))
  }
}
