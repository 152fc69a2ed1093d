package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AsyncContinuation(
    val owner: SearchViewModel,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Flags the continuation as resumed before re-entering the suspend function.
        label = label or Integer.MIN_VALUE
        // Passes this continuation so that load can continue from the saved label.
        return SearchViewModel.load(owner, null, 0, this)
    }
}
