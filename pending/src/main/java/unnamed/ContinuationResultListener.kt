/*
 * Bridges a callback into a suspended coroutine: mode 0 resumes with the result, and any other
 * mode resumes by throwing the result as an exception.
 */
package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class ContinuationResultListener(
    private val continuation: CancellableContinuation<Any?>,
    private val mode: Int,
) : ResultCallback3 {
    override fun onResult(result: Any?) {
        when (mode) {
            0 -> {
                // Ignores callbacks after completion so a continuation is not resumed twice.
                if (continuation.isCompleted) return
                continuation.resume(result)
            }
            else -> {
                val value = result as Throwable?
                if (continuation.isCompleted) return
                continuation.resumeWithException(value!!)
            }
        }
    }
}
