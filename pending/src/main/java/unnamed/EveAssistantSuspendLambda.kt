/*
 * Runs one of three coroutine jobs chosen by kind. Each secondary constructor packs its arguments
 * into the shared fields receiver, argument, flag, secondFlag and extra. Kind 0 appends the user's
 * text to the chat, sends it through the repository and appends the reply, turning a thrown
 * failure into an error state. Kind 1 adds or removes a favourite and, on failure, hands the
 * previous state back on the main dispatcher. Kind 2 waits briefly before revealing a coach mark.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Rect
import com.obdavex.mva.audio.presentation.model.MediaUiModel
import com.obdavex.mva.audio.presentation.ui.v2.viewmodel.MediaResourceViewModel
import com.obdavex.mva.eve.data.model.EveMessage
import com.obdavex.mva.eve.data.model.Message
import com.obdavex.mva.eve.data.model.SenderMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Coroutine body shared by three call sites:
 * 0 sends a message to the EVE assistant, 1 toggles a media favourite,
 * 2 shows a coach mark once its anchor has been laid out.
 */
class EveAssistantSuspendLambda private constructor(
    private val kind: Int,
    private val receiver: Any?,
    private val argument: Any?,
    private val flag: Boolean,
    private val secondFlag: Boolean,
    private val extra: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 0 puts the view model in receiver and the text in argument, and leaves both flags and
     * extra unused.
     */
    constructor(viewModel: EveAssistantViewModel, text: String) :
        this(0, viewModel, text, false, false, null)

    /**
     * Kind 2 puts the anchor bounds in receiver, wasShown in argument, isVisible in flag,
     * isEnabled in secondFlag and the coach mark state in extra, so the field order differs from
     * the parameter order.
     */
    constructor(
        anchorBounds: MutableState<Rect?>,
        isVisible: Boolean,
        isEnabled: Boolean,
        coachMarkState: CoachMarkState,
        wasShown: MutableState<Boolean>
    ) : this(2, anchorBounds, wasShown, isVisible, isEnabled, coachMarkState)

    /**
     * Kind 1 puts media in receiver, source in argument, isFavourite in flag, previousState in
     * secondFlag and the view model in extra.
     */
    constructor(
        viewModel: MediaResourceViewModel,
        isFavourite: Boolean,
        media: MediaUiModel,
        source: String,
        previousState: Boolean
    ) : this(1, media, source, isFavourite, previousState, viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val viewModel = receiver as EveAssistantViewModel
                val uiState = viewModel.uiState
                runCatching {
                    val text = argument as String
                    val contextState = viewModel.contextState
                    val isChatVisible = uiState.value.isChatVisible
                    MessageSendHook.onSend()
                    // With no resourceId this non-local return leaves invoke before anything is
                    // appended or sent, and onFailure does not run.
                    val resourceId = contextState.value.resourceId ?: return
                    val chapterId = contextState.value.chapterId
                    // SUMMARIZE maps to "SUMMARY", QUIZ maps to "QUIZ", and every other mode sends
                    // a null type.
                    val type = when (contextState.value.mode) {
                        EveAssistantMode.SUMMARIZE -> "SUMMARY"
                        EveAssistantMode.QUIZ -> "QUIZ"
                        else -> null
                    }
                    val conversationId = uiState.value.conversationId
                    val isMultithread = viewModel.isFeatureEnabled("inv-android-multithread-learning-assistant")
                    viewModel.appendMessage(SenderMessage(text = text), isChatVisible, true)
                    // The multithread flag moves the conversation id from the fourth argument to
                    // the last, and the seventh argument is true only when no conversation exists
                    // yet. For example, enabled with a null id gives null, true, null, while
                    // disabled with id "c1" gives "c1", false, null.
                    val message: Message = viewModel.repository.dataSource.sendMessage(
                        text,
                        resourceId,
                        chapterId,
                        if (isMultithread) null else conversationId,
                        type,
                        isMultithread,
                        isMultithread && conversationId == null,
                        if (isMultithread) conversationId else null
                    )
                    // A thread refresh follows only an EveMessage reply that arrives while the
                    // chat is visible in multithread mode.
                    val shouldRefreshThreads = isChatVisible && isMultithread && message is EveMessage
                    viewModel.isAwaitingResponse = false
                    viewModel.appendMessage(message, isChatVisible, false)
                    if (shouldRefreshThreads) {
                        viewModel.refreshThreads()
                    }
                }.onFailure { e ->
                    Timber.e(e, "EVE Assistant: Failed to send message")
                    // A failure from either appendMessage call or from the send ends here and
                    // surfaces as FailedToGetResponse in the UI state.
                    uiState.update { it.copy(errorState = EveErrorState.FailedToGetResponse) }
                }
            }
            1 -> {
                val media = receiver as MediaUiModel
                val isFavourite = flag
                val viewModel = extra as MediaResourceViewModel
                val result = runCatching {
                    if (isFavourite) {
                        // Adding uses media.id converted to Int, while removing uses globalId
                        // instead.
                        viewModel.favouritesRepository.addFavourite(media.id.toInt())
                    } else {
                        // A missing globalId becomes an exception, so it takes the same failure
                        // path as a repository error.
                        val globalId = media.globalId
                            ?: throw IllegalArgumentException("Cannot unfavourite: missing globalId")
                        viewModel.favouritesRepository.removeFavourites(globalId)
                    }
                }
                // On success the action is tracked, a toggle event is posted, and the bookmark
                // tracking receives the source string held in argument.
                if (result.isSuccess) {
                    viewModel.observabilityManager.trackFavourite(
                        if (isFavourite) FavouriteAction.ADD else FavouriteAction.REMOVE
                    )
                    viewModel._favouriteToggled.postValue(Unit)
                    viewModel.trackBookmark(media, isFavourite, argument as String)
                } else {
                    val previousState = secondFlag
                    // The previous favourite state is passed back to the view model only after
                    // switching to its mainDispatcher.
                    withContext(viewModel.mainDispatcher) {
                        viewModel.onFavouriteToggleFailed(previousState)
                    }
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                if ((receiver as MutableState<Rect?>).value != null) {
                    val isVisible = flag
                    val isEnabled = secondFlag
                    val coachMarkState = extra as CoachMarkState
                    @Suppress("UNCHECKED_CAST")
                    if (!(argument as MutableState<Boolean>).value && isVisible && isEnabled) {
                        delay(500L)
                        coachMarkState.setVisible(true)
                    }
                }
            }
        }
    }
}
