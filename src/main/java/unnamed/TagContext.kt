/*
 * Carries a thread-safe key-value map through a coroutine context, retrieved with the TagContext
 * companion key.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext

class TagContext : CoroutineContext.Element {
    val values = ConcurrentHashMap<Any, Any>()

    companion object ElementKey : CoroutineContext.Key<TagContext>

    override val key: CoroutineContext.Key<TagContext>
        get() = ElementKey

    /**
     * Folds just this single element into the accumulator.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation(initial, this)
    }
}
