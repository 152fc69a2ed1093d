/*
 * Presents a SuspendCallContinuation4 as a Continuation with its own CoroutineContext. Results
 * pass straight to the delegate, which is also reported as the caller frame for coroutine stack
 * walking, while this frame adds no stack element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class DelegatingContinuation4(
    val delegate: SuspendCallContinuation4,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineStackFrame {

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }

    override val callerFrame: CoroutineStackFrame? get() = delegate

    override fun getStackTraceElement(): StackTraceElement? = null

}
