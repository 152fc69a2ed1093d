/*
 * A coroutine context element that serves as its own key, so it can be added to a context and
 * looked up with context[BackgroundWork].
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object BackgroundWork : CoroutineContext.Key<BackgroundWork>, CoroutineContext.Element {

    override val key: CoroutineContext.Key<*>
        get() = this

    override fun toString(): String = "BackgroundWork"
}
