/*
 * Runs one suspend load for one of several view models and writes the result into that view
 * model's state flow. The constructor used sets kind and decides which field holds the view model.
 * invoke casts that field to the expected type, so a view model that does not match the kind
 * throws ClassCastException. Each loader catches failures and turns them into error state or a log
 * entry. The chat loader sends any queued prompt afterwards.
 */
package unnamed

import androidx.lifecycle.ViewModel
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Coroutine body shared by several view models; [kind] selects which load it runs.
 */
class ViewModelLoadCoroutine private constructor(
    private val kind: Int,
    private val owner: Any?,
    private val questId: Int,
    private val extra: Any?,
    private val text: String?,
) : suspend (CoroutineScope) -> Unit {

    /**
     * kind 0 keeps the learning assistant view model in owner and the lessonId in extra.
     */
    constructor(owner: LearningAssistantViewModel, questId: Int, lessonId: Int?, text: String?) :
        this(0, owner, questId, lessonId, text)

    /**
     * kind 1 stores the view model in extra and leaves owner null, which is why invoke reads extra
     * for this branch.
     */
    constructor(viewModel: MeditationNudgeViewModel, text: String?) :
        this(1, null, 0, viewModel, text)

    /**
     * Here the caller picks kind. 2 loads announcements, and any value other than 0, 1 or 2 loads
     * network details. extra holds the id passed to the data source.
     */
    constructor(owner: ViewModel, text: String?, id: String?, kind: Int) :
        this(kind, owner, 0, id, text)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> loadChatHistory(owner as LearningAssistantViewModel)
            1 -> loadNudge(extra as MeditationNudgeViewModel)
            2 -> loadAnnouncements(owner as AnnouncementViewModel2)
            else -> loadNetworkDetails(owner as NetworkDetailViewModel)
        }
    }

    private suspend fun loadChatHistory(vm: LearningAssistantViewModel) {
        val lessonId = extra as Int?
        try {
            val threadMessages = vm.getAssistantMessagesUseCase.repository.getThreadMessages(
                questId,
                lessonId,
                200
            )
            val messages = threadMessages.messages
            // An empty message list marks the thread as a new chat.
            val isNewChat = messages.isEmpty()
            vm.uiState.update {
                it.copy(
                    isLoading = false,
                    messagesList = messages,
                    isNewChat = isNewChat,
                    currentThreadId = threadMessages.threadId?.takeIf { id -> id.isNotEmpty() },
                    canClearChat = false,
                    isPrivateChatToggleEnabled = false,
                    isLoadingResponse = false,
                    isMicrophonePermissionGranted = false
                )
            }
            // The loading flag is cleared before any queued prompt is sent. The catch path does
            // the same, so a prompt given at construction is sent even when history fails to load.
            vm.isChatLoading = false
            if (text != null) {
                vm.sendPrompt(text)
            }
        } catch (e: Throwable) {
            AppLogger.e(
                e,
                "EVE Assistant: Failed to load chat history, questId=$questId, lessonId=$lessonId"
            )
            // On failure the chat is treated as new with a thread-load error, and messagesList
            // keeps its previous value.
            vm.uiState.update {
                it.copy(
                    isLoading = false,
                    isNewChat = true,
                    errorType = ChatErrorType.FailedToLoadThread
                )
            }
            vm.isChatLoading = false
            if (text != null) {
                vm.sendPrompt(text)
            }
        }
    }

    private suspend fun loadNudge(vm: MeditationNudgeViewModel) {
        try {
            // The flag and the config are fetched on DispatcherHolder.dispatcher, and the result
            // is cast to a Boolean and an optional map.
            val (isEnabled, config) = CoroutineLauncher.runWithContext(
                DispatcherHolder.dispatcher,
                SuspendBlock(18, vm, null)
            ) as Pair<Boolean, Map<String, Any?>?>
            // A disabled nudge leaves state unchanged.
            if (!isEnabled) return
            // This is null when the key is missing or not a Boolean. A value of true gives
            // getDescription(text, false) and a state flag of true. A missing key gives
            // getDescription(text, null) and false.
            val isNewUserVariant = config?.get("MonthlyEveUser") as? Boolean
            val description = vm.nudgeProvider.getDescription(text, isNewUserVariant?.not())
            vm.state.update {
                it.copy(
                    description,
                    isNewUserVariant ?: false
                )
            }
        } catch (e: Throwable) {
            AppLogger.e(e, "Meditation completion: Failed to fetch nudge")
        }
    }

    private suspend fun loadAnnouncements(vm: AnnouncementViewModel2) {
        // The error is cleared and the load-more flag set before the request starts.
        vm.uiState.update {
            it.copy(
                errorType = null,
                isLoadMoreAnnouncements = true
            )
        }
        val publicId = extra as String?
        try {
            val flow = vm.repository.dataSource.getAnnouncements(10, text, publicId)
            val connectedFlow = LiveDataUtils.prepareFlow(flow)
            LiveDataUtils.collectFlow(connectedFlow, NetworkDetailsEffect(vm, publicId, null, 23))
        } catch (e: Throwable) {
            // An IOException maps to NO_INTERNET and any other failure to ANNOUNCEMENT_NOT_FOUND.
            // This function resets isLoadMoreAnnouncements only on failure.
            val errorType = if (e is IOException) AnnouncementError.NO_INTERNET else AnnouncementError.ANNOUNCEMENT_NOT_FOUND
            vm.uiState.update {
                it.copy(
                    errorType = errorType,
                    isLoadMoreAnnouncements = false
                )
            }
        }
    }

    private suspend fun loadNetworkDetails(vm: NetworkDetailViewModel) {
        val networkId = extra as String?
        try {
            val repository = vm.repository
            // The fetch is fixed to FetchSource.NETWORK and wrapped in PagedResult, and
            // NetworkDetailsEffect collects it with the networkId.
            var coroutine = CoroutineTaskLambda(repository.dataSource, text, networkId, FetchSource.NETWORK, null, 3)
            val flow = PagedResult(coroutine)
            LiveDataUtils.collectFlow(flow, NetworkDetailsEffect(vm, networkId, null, 26))
        } catch (e: Throwable) {
            // Every failure, of any type, stops loading and sets NETWORK_NORMAL_TOPICS as the
            // error.
            vm.uiState.update {
                it.copy(
                    isLoading = false,
                    errorType = NetworkAction.NETWORK_NORMAL_TOPICS
                )
            }
        }
    }
}
