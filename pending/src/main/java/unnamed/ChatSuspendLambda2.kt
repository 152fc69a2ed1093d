/*
 * Runs one of two chat view-model jobs, chosen by kind. A kind of 0 adds a profile meta tag for
 * the current entry context. Any other value starts voice recognition and streams its states back
 * into the view model. Both branches rethrow cancellation so the enclosing coroutine can stop, and
 * they log other failures and turn them into uiState errors instead of throwing.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ChatSuspendLambda(
    val kind: Int,
    val viewModel: BaseChatViewModel,
) {
    suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // A failure here does not propagate, save cancellation. It is logged and shown as an
                // error state instead.
                runCatching { viewModel.updateProfileUseCases.addMetaTag(viewModel.getEntryContext()) }
                    .onFailure { error ->
                        if (error is CancellationException) throw error
                        AppLogger.e(error, "Chat: Failed to update multithread tooltip meta tag")
                        viewModel.uiState.update {
                            it.copy(errorType = ChatErrorType.FailedToUpdateUserMetaTag)
                        }
                    }
            }
            else -> {
                try {
                    // Initializing is set first so the UI shows a pending start; the unavailable
                    // branch below overwrites it with Error.
                    viewModel.uiState.update { it.copy(voiceRecordingState = RecordState.Initializing) }
                    val provider = viewModel.voiceToTextUseCase.provider
                    if (!provider.isAvailable()) {
                        viewModel.uiState.update {
                            it.copy(
                                errorType = ChatErrorType.VoiceRecognitionNotAvailable,
                                voiceRecordingState = RecordState.Error,
                            )
                        }
                        return
                    }
                    // collect suspends until the recognition flow completes, so this coroutine
                    // stays busy for the whole session and forwards every emitted state in order.
                    provider.recognize(viewModel.languageTag).collect { state ->
                        viewModel.onVoiceRecordingStateChanged(state)
                    }
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    AppLogger.e(e, "Chat Voice: Failed to start voice recognition")
                    viewModel.onVoiceRecognitionFailed()
                }
            }
        }
    }
}
