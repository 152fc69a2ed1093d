/*
 * After a short pause, tries the reaction request up to three times and writes the returned
 * reaction into the view model's per-short state. If every attempt fails, it logs the last error,
 * writes back the summary given at construction and emits a reset event. Both outcomes remove the
 * short's entry from activeJobs.
 */
package unnamed

import com.obdavex.mva.shorts.domain.model.ShortsModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.cancellation.CancellationException

class ReactionRetryCoroutine(
    private val shortId: String,
    private val viewModel: ShortsViewModel,
    private val liked: Boolean,
    private val summary: ShortsModel.ReactionSummary
) {
    suspend fun run() {
        delay(300L)

        var lastError: Throwable? = null
        var i = 0

        while (i < 3) {
            // runCatching also catches coroutine cancellation, which is why the failure branch
            // checks for it before retrying.
            val result = runCatching {
                viewModel.repository.fetchShorts(shortId, liked)
            }
            if (result.isSuccess) {
                val reaction = result.getOrThrow()
                viewModel.reactionsState.update { map ->
                    val updated = map + Pair(shortId, reaction)
                    updated
                }
                viewModel.activeJobs.remove(shortId)
                return
            }
            val t = result.exceptionOrNull()
            if (t != null) {
                if (t is CancellationException) {
                    // Rethrowing keeps cancellation working instead of treating it as a failed
                    // attempt.
                    throw t
                }
                lastError = t
                // Exponential backoff: 1s, then 2s
                if (i < 2) {
                    // There is no wait after the third attempt (i = 2), because the loop ends
                    // straight away.
                    delay(1000L * (1L shl i))
                }
            }
            i++
        }

        AppLogger.e(lastError, "Shorts: reaction mutation failed after 3 retries for shortId=%s", shortId)
        // All attempts failed: restore the previous reaction summary
        viewModel.reactionsState.update { map ->
            val updated = map + Pair(shortId, summary)
            updated
        }
        viewModel.emitEvent(ReactionResetAction)
        viewModel.activeJobs.remove(shortId)
    }
}
