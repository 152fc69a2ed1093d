/*
 * Connects the audio player view model to its service and reports the outcome. invoke takes a fast
 * path when the controller already reports a connection. Otherwise it opens a connect tracing
 * span, waits up to ten seconds for a connection check, and then either calls onConnected or fails
 * through endConnectSpan and showConnectionError. The span is kept in
 * observabilityManager.connectSpan, the state these methods share, and failures are written to
 * viewModel.uiState.
 */
package unnamed

import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MVAudioPlayerViewModel
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withTimeoutOrNull

class ConnectToPlayerAction(
    val viewModel: MVAudioPlayerViewModel,
) {
    /**
     * Reports a live player through onConnected. A timeout, a false check or any exception other than cancellation ends
     * the connect span as an error and sets hasConnectionError.
     */
    suspend operator fun invoke() {
        try {
            if (viewModel.audioPlayerController.isConnected()) {
                // Already connected: waits 500 ms, then reports success and returns without
                // opening a connect span.
                delay(500)
                viewModel.onConnected()
                return
            }

            // Create connect span
            with(viewModel.observabilityManager) {
                // The load span is preferred as parent; if neither span exists, no span is started
                // and connectSpan keeps its earlier value.
                val parent = loadSpan ?: sessionSpan
                if (parent != null) {
                    connectSpan = tracer.spanBuilder("player.service.connect")
                        .setParent(parent.storeInContext(Context.current()))
                        .startSpan()
                }
            }

            // A check still running after 10,000 ms yields null, which the elvis turns into false,
            // so a timeout and a negative check take the same error path.
            val connected = withTimeoutOrNull(10_000L) {
                viewModel.audioPlayerController.isConnected()
            } ?: false

            if (connected) {
                viewModel.onConnected()
            } else {
                endConnectSpan(SpanStatus.ERROR, "ConnectionError", "Failed to connect to audio service", "")
                showConnectionError("Failed to connect to audio service")
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancellation reaches the caller instead of being reported as a
            // connection error.
            throw e
        } catch (e: Exception) {
            AppLogger.e("Exception in connectToPlayer: $e")
            endConnectSpan(SpanStatus.ERROR, "ConnectionError", e.message ?: "Exception during connect", "")
            showConnectionError(e.message ?: "Exception during connect")
        }
    }

    // Closes the pending connect span, if any, and marks it as failed
    private fun endConnectSpan(status: SpanStatus, type: String, message: String, code: String) {
        val observabilityManager = viewModel.observabilityManager
        val span = observabilityManager.connectSpan ?: return
        span.setAttribute("status", if (status == SpanStatus.OK) "ok" else "error")
        span.setStatus(StatusCode.ERROR, message)
        span.setAttribute("error.type", type)
        span.setAttribute("error.message", message)
        span.end()
        // Clearing the field makes any later call return early at the null check.
        observabilityManager.connectSpan = null
    }

    private fun showConnectionError(message: String) {
        // The error is recorded against the current media position read from uiState, before the
        // state flips to the error screen.
        viewModel.observabilityManager.recordError(
            viewModel.uiState.value.playerUIState.currentMediaPosTimeStampInMillis,
            message,
        )
        viewModel.uiState.update {
            it.copy(isLoading = false, hasConnectionError = true, isConnected = false)
        }
    }

}
