/*
 * Resumes a suspended TrailersViewModel.clear call: invokeSuspend stores the unwrapped result and
 * calls clear again, passing itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ClearCoroutineContinuation(
    private val viewModel: TrailersViewModel,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var savedViewModel: TrailersViewModel? = null

    var label = 0

    var result: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result rethrows here, so clear is not re-entered.
        this.result = result.getOrThrow()
        label = label or 0x80000000.toInt()
        return viewModel.clear(this)
    }
}
