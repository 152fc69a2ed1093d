/*
 * A Call2 that carries a stored NotFoundError: await and execute both return Failure wrapping it,
 * await after switching to the scope's context. enqueue launches an ActionDispatchLambda2 in that
 * scope with the callback.
 */
package unnamed

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoroutineCall(
    private val scope: CoroutineScope2,
    private val e: NotFoundError
) : Call2 {
    override suspend fun await() =
        withContext(scope.coroutineContext) {
            Failure(e)
        }

    override fun enqueue(callback: Callback2) {
        scope.launch(
            nc5.a,
            block = ActionDispatchLambda2(callback, this, null, 1)
        )
    }

    override fun execute(): ChatResult =
        Failure(e)
}
