/*
 * Continuation state for FavouritesRepository.addFavourites. invokeSuspend stores the result, sets
 * label's sign bit and re-enters addFavourites with itself.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation20(
    val owner: FavouritesRepository,
    completion: ContinuationImpl,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.addFavourites(0, null, null, this)
    }
}
