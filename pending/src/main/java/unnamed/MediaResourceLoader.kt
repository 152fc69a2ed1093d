package unnamed

import com.obdavex.mva.audio.presentation.model.MediaOpenTrackingProperties
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads a media container and, for the mixer player, its background tracks,
 * applies the result to the view model and reports the load to observability.
 */
class MediaResourceLoader(
    private val viewModel: MediaResourceViewModel,
    private val observabilityEvent: ObservabilityEvent,
    private val mediaId: Long,
    private val params: Map<String, Any?>,
    private val trackingProperties: MediaOpenTrackingProperties,
) {

    suspend fun load(coroutineScope: CoroutineScope) {
        // Every exit from the try below, including the early return and cancellation, ends this
        // trace exactly once in the finally block.
        viewModel.observabilityManager.startTrace(observabilityEvent)

        var status = LoadStatus.OK
        var errorSummary: ErrorSummary? = null

        try {
            // Fetch the container; a failure is shown and ends the load
            val mediaContainer = runCatching {
                viewModel.mediaResourceRepository.fetchContainer(
                    mediaId = mediaId,
                    mapOf = params
                )
            }.getOrElse { throwable ->
                status = LoadStatus.ERROR
                // Null class names or messages become empty strings.
                errorSummary = ErrorSummary(
                    throwable::class.java.simpleName ?: "",
                    throwable.message ?: ""
                )
                withContext(viewModel.mainDispatcher) {
                    viewModel.emitEffect(
                        MediaResourceViewEffect.ShowError(
                            mediaId = mediaId,
                            throwable = throwable,
                        )
                    )
                }
                // Returning from inside try still runs finally, so the trace ends with ERROR and
                // this summary.
                return
            }

            // A null container gives a null player type, so no background tracks are fetched.
            val playerType = mediaContainer?.getPlayerType()

            // Background tracks are only loaded for the mixer player; a failed load yields an empty list
            val backgroundTracks = if (playerType == PlayerType.MIXER) {
                runCatching {
                    viewModel.mediaResourceRepository.fetchContainers("background")
                }.getOrElse { emptyList() }
            } else null

            // Apply the loaded data on the main dispatcher
            withContext(viewModel.mainDispatcher) {
                viewModel.applyProgressUpdate(
                    mediaContainer,
                    backgroundTracks,
                    playerType,
                    trackingProperties
                )
            }

        } catch (cancellationException: CancellationException) {
            // Cancellation is recorded for the trace, then rethrown so the coroutine still
            // cancels.
            status = LoadStatus.ERROR
            errorSummary = ErrorSummary("Cancellation", cancellationException.message ?: "")
            throw cancellationException
        } catch (exception: Exception) {
            status = LoadStatus.ERROR
            errorSummary = ErrorSummary(
                exception::class.java.simpleName ?: "",
                exception.message ?: ""
            )
            // Other failures, such as from applying the update, end up in UI state instead of
            // reaching the caller.
            viewModel.uiState.update { it.copy(false, exception, null) }
        } finally {
            viewModel.observabilityManager.endTrace(status, errorSummary)
        }
    }
}
