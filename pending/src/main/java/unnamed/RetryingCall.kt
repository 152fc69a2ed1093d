/*
 * Wraps a Call so every way of running it passes through executeWithRetries. await runs in the
 * scope's context, and enqueue launches in the scope and reports to a callback. execute blocks the
 * calling thread, and retries there go through the synchronous execute instead of await.
 */
package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class RetryingCall(
    private val originalCall: Call,
    private val scope: CoroutineScope,
    private val callRetryService: ApiCallRetrier
) : Call {

    private val executed = AtomicBoolean(false)

    override suspend fun await(): ChatResult = withContext(scope.coroutineContext) {
        callRetryService.executeWithRetries {
            originalCall.await()
        }
    }

    override fun enqueue(callback: Call.Callback<ChatResult>) {
        scope.launch {
            try {
                val result = callRetryService.executeWithRetries {
                    originalCall.await()
                }
                callback.onSuccess(result)
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }

    /**
     * runBlocking holds the caller's thread until the retrier returns or throws, and a thrown
     * exception reaches the caller directly.
     */
    override fun execute(): ChatResult = runBlocking(EmptyCoroutineContext) {
        callRetryService.executeWithRetries { originalCall.execute() }
    }

    /**
     * Fire-and-forget: the result and any error are both dropped.
     */
    override fun enqueue() {
        enqueue(object : Call.Callback<ChatResult> {
            override fun onSuccess(result: ChatResult) {
                //NO-OP
            }
            override fun onError(e: Exception) {
                //NO-OP
            }
        })
    }
}
