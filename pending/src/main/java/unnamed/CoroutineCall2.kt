package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A [Call2] that runs the call produced by [callBuilder] in coroutines.
 *
 * - [execute] blocks the calling thread until the result is available.
 * - [enqueue] launches a coroutine and passes the result to the callback.
 * - [await] suspends until the result is available and then runs [onFinished].
 */
class CoroutineCall2(
    scope: CoroutineContextOwner,
    val callBuilder: () -> Call2,
    val onFinished: () -> Unit,
) : Call2 {
    /**
     * Scope for the coroutines of this call; its supervisor job is a child of the job of [scope].
     */
    val callScope: CallScope = ScopeContexts.plus(
        scope,
        SupervisorJobNode(AvailabilityDefaults.jobOf(scope.coroutineContext)),
    )

    val activeCallback: SyncHolder = SyncHolder().also { it.value = null }

    val callbackCompleted: AtomicReference<Any?> = AtomicReference()

    override fun execute(): ChatResult {
        // Blocks the calling thread until await finishes; the work runs in runBlocking's own
        // context, not callScope.
        return CoroutineLaunchers.runBlocking(EmptyCoroutineContext) {
            await()
        }
    }

    override fun enqueue() {
        // No-op callback: the call still runs and onFinished still fires.
        enqueue(Callback2 { })
    }

    override fun enqueue(callback: Callback2) {
        CoroutineLaunchers.launch(callScope) {
            callback.onResult(await())
        }
    }

    override suspend fun await(): ChatResult {
        return CoroutineScopes.scoped {
            try {
                callBuilder().await()
            } finally {
                // Runs on success, error or cancellation, so every execute, enqueue and await
                // triggers it once.
                onFinished()
            }
        }
    }
}
