/*
 * Coroutine context key whose equality depends only on the wrapped ThreadLocal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<CoroutineContext.Element>
