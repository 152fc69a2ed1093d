/*
 * Runs block under withTimeout and returns Result.success with its value, or Result.failure
 * holding the TimeoutCancellationException if time runs out; other exceptions still propagate.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

internal object TimeoutUtils {
    suspend fun <T> awaitWithTimeoutResult(
        timeout: Duration,
        block: suspend CoroutineScope.() -> T
    ): Result<T?> {
        return try {
            val result = withTimeout(timeout, block)
            Result.success(result)
        } catch (e: TimeoutCancellationException) {
            Result.failure(e)
        }
    }
}
