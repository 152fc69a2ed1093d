/*
 * Adapts a suspend block with a CoroutineScope receiver into a suspend function that takes the
 * scope as an argument.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class ScopedSuspendLambda(
    val block: suspend CoroutineScope.() -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        block(scope)
    }
}
