package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own context key, so looking it up returns this object.
 */
object PassThroughContextKey : CoroutineContext.Element, CoroutineContext.Key<PassThroughContextKey> {
    override val key: CoroutineContext.Key<*> get() = this
}
