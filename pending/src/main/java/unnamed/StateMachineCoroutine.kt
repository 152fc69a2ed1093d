/*
 * Extension functions on several view models each launch a coroutine in viewModelScope, call a
 * repository or service, and write the outcome into that view model's state, flows or events. Most
 * of them wrap the work in runCatching, where failures are logged or turned into error fields,
 * snackbar flags or events. The collecting functions keep running while their flows emit, so later
 * emissions overwrite earlier values. animateSlides is a standalone suspend function that moves a
 * pager forward one page with timed state changes.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.utils.DeviceId
import com.obdavex.mva.database.entities.meditation.entities.TrackResourceEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * deleteChatHistory returns a Boolean. A false result and a thrown exception both end in the same
 * FailedToDeleteThread snackbar state, while success clears any earlier error before calling
 * onChatHistoryCleared.
 */
fun LearningAssistantViewModel.clearChatHistory(activeQuestId: Int, contentId: Int?) {
    viewModelScope.launch {
        runCatching {
            val success = repository.dataSource.deleteChatHistory(activeQuestId, contentId)
            if (success) {
                chatState.update { it.copy(showErrorSnackbar = false, errorType = null) }
                onChatHistoryCleared()
            } else {
                chatState.update { it.copy(showErrorSnackbar = true, errorType = ChatErrorType.FailedToDeleteThread) }
            }
        }.onFailure { e ->
            AppLogger.e(e, "EVE Assistant: Failed to clear chat history, questId=$activeQuestId")
            chatState.update { it.copy(showErrorSnackbar = true, errorType = ChatErrorType.FailedToDeleteThread) }
        }
    }
}

fun MeditationTargetsViewModel.observeResource(trackId: String) {
    viewModelScope.launch {
        runCatching {
            // collect suspends for as long as the flow emits, so each new entity for trackId
            // replaces savedResourceState.
            targetsRepository.observeTrackResource(trackId).collect { entity ->
                savedResourceState.value = entity
            }
        }.onFailure { e ->
            AppLogger.e(e, "Meditation targets: Failed to observe track resource, trackId=$trackId")
        }
    }
}

fun MeditationTargetsViewModel.submitResource(resource: TrackResourceEntity, answers: Map<String, String>) {
    viewModelScope.launch {
        runCatching {
            // A failed submission counts as no result and falls back to saving the resource locally
            val result = runCatching {
                // first() takes only the first emission of the submission flow and then stops
                // collecting it.
                targetsRepository.submitTrackResource(resource, answers).first()
            }.getOrNull()
            // A result is posted to resultEvents only when it is non-null and getSuccessful() is
            // true. A thrown exception gives null, so the resource is saved locally instead.
            if (result != null && result.getSuccessful()) {
                resultEvents.post(result)
            } else {
                targetsRepository.saveTrackResource(resource)
            }
        }
    }
}

fun NetworkDetailViewModel.loadQuests(title: String) {
    viewModelScope.launch {
        runCatching {
            // collectLatest drops work on an older list when a newer one arrives, so questsFlow
            // ends up holding the most recent list.
            topicsUseCase.repository.loadNetworkTopics(title, TopicScope.SHARED).collectLatest { quests ->
                questsFlow.value = quests
            }
        }.onFailure {
            state.update { it.copy(errorSource = TopicsErrorSource.NETWORK_SHARDED_TOPICS, errorMessage = null) }
        }
    }
}

fun SettingsViewModel.performLogout() {
    viewModelScope.launch {
        runCatching {
            val updater = profileUpdater
            // The token from DeviceId is passed to addMetaTag before the session user is cleared.
            val fcmToken = DeviceId.getId(asyncFcm)
            updater.service.addMetaTag(fcmToken)
            // Drops the cached user before the login module logs out
            auth.client.storage.session.user = null
            UserLogoutHelper.logoutUser(loginModule, sessionManager, moEngage, variables)
        }.onFailure {
            // A failure anywhere in the logout sequence dismisses loading and sends a LOGOUT
            // event.
            dismissLoading(this@performLogout)
            sendEvent(SettingsEvent(SettingsAction.LOGOUT))
        }
    }
}

suspend fun animateSlides(
    animationState: MutableState<TransitionState>,
    pagerState: PagerState,
    currentPage: State<Int>,
    pageCount: State<Int>
) {
    // One call takes about 750 ms. It waits 350 ms, jumps to the next page without animation,
    // marks SLIDING_IN, and then sets DISPLAYING 400 ms later.
    delay(350)
    // The modulo wraps to the first page. With pageCount 3 and currentPage 2, the target is (2 +
    // 1) % 3 = 0.
    val targetPage = (currentPage.value + 1) % pageCount.value
    pagerState.scrollToPage(targetPage)
    animationState.value = TransitionState.SLIDING_IN
    delay(400)
    animationState.value = TransitionState.DISPLAYING
}

fun QuestConsumptionViewModel.retrieveDownloadProgressIfAny(questUrl: String) {
    viewModelScope.launch {
        runCatching {
            questRepository.getLessonDownloadProgress(questUrl)
                .collectLatest { data ->
                    progressFlow.update { data.toMutableList() }
                }
        }.onFailure { e ->
            AppLogger.e(e, "Quest consumption: Failed to retrieve download progress, questUrl=$questUrl")
        }
    }
}

fun StoriesViewModel.initPager(page: Int, sectionName: String, cursor: String, storyId: String) {
    viewModelScope.launch {
        // Every emitted batch of stories goes to onStoriesLoaded together with storyId.
        storiesRepository.getStories(quetboardCount, page, sectionName, cursor, totalCount)
            .collect { stories -> onStoriesLoaded(stories, storyId) }
    }
}
