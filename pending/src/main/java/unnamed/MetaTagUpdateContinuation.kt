/*
 * Runs as a suspend block that records one onboarding meta tag through the view model's repository
 * and then clears the matching uiState2 field. The variant picks the pair: 0 is voice-to-text
 * onboarding, 1 is the incognito tooltip, and any other value is the terms consent. Each branch
 * can touch two flows: uiState2 for the prompt and chatUiState2 for the error.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Stores one of the EVE chat meta tags and hides the matching prompt; on failure the error is
 * shown in the chat state and the prompt is hidden anyway.
 */
class MetaTagUpdateContinuation(
    private val viewModel: EveChatViewModel,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> {
                // runCatching catches any Throwable from the cast, addMetaTag or the state update,
                // so those failures are logged and shown rather than rethrown; cancellation is rethrown.
                runCatching {
                    (viewModel.metaTagRepository as MetaTagRepositoryImpl)
                        .addMetaTag("eve_voice_to_text_onboarding_completed")
                    // Runs only if addMetaTag returned without throwing; otherwise the failure
                    // path below clears the same flag.
                    viewModel.uiState2.update { it.copy(showVoiceToTextOnboarding = false) }
                }.exceptionOrNull()?.let { error ->
                    if (error is CancellationException) throw error
                    // Reached for any failure that is not a cancellation, including a failed cast
                    // of metaTagRepository; the error is logged before the chat state changes.
                    AppLogger2.e(error, "EVE Chat: Failed to update voice-to-text meta tag")
                    viewModel.chatUiState2.update {
                        it.copy(errorType = ErrorType3.FailedToUpdateUserMetaTag)
                    }
                    // Repeats the success-path reset so the prompt closes even when the write
                    // fails; if this update was what threw inside runCatching, it is run a second
                    // time here.
                    viewModel.uiState2.update { it.copy(showVoiceToTextOnboarding = false) }
                }
            }
            // Same flow as variant 0, but the tooltip is cleared by setting it to null rather than
            // by setting a boolean to false.
            1 -> {
                runCatching {
                    (viewModel.metaTagRepository as MetaTagRepositoryImpl)
                        .addMetaTag("tooltip_eve_incognito")
                    viewModel.uiState2.update { it.copy(incognitoTooltip = null) }
                }.exceptionOrNull()?.let { error ->
                    if (error is CancellationException) throw error
                    AppLogger2.e(error, "EVE Chat: Failed to update private mode tooltip meta tag")
                    viewModel.chatUiState2.update {
                        it.copy(errorType = ErrorType3.FailedToUpdateUserMetaTag)
                    }
                    viewModel.uiState2.update { it.copy(incognitoTooltip = null) }
                }
            }
            else -> {
                // Any variant other than 0 or 1, negatives included, lands here and records the
                // terms consent tag.
                runCatching {
                    (viewModel.metaTagRepository as MetaTagRepositoryImpl)
                        .addMetaTag("eve_ai_terms_agreed")
                    viewModel.uiState2.update { it.copy(showTermsConsent = false) }
                }.exceptionOrNull()?.let { error ->
                    if (error is CancellationException) throw error
                    AppLogger2.e(error, "EVE Chat: Failed to update welcome consent meta tag")
                    viewModel.chatUiState2.update {
                        it.copy(errorType = ErrorType3.FailedToUpdateUserMetaTag)
                    }
                    // As in the other branches, the consent prompt is hidden even though the tag
                    // was not stored, so it is not shown again in this state.
                    viewModel.uiState2.update { it.copy(showTermsConsent = false) }
                }
            }
        }
    }
}
