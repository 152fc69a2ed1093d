/*
 * Shows the recommendations produced after onboarding. RecommendationsViewModel merges the
 * repository's flow of tabs and recommendations into one StateFlow of RecommendationsUiState.
 * RecommendationsScreen collects that state to draw tabs and rows, a tapped row opens its content
 * through openRecommendation, and Done reaches observers as a LiveData event. Nothing loads until
 * loadRecommendations is called; until then the state shows a spinner with the ALL tab.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.R
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.onboarding.data.repository.EveOnboardingRepository
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation.Content
import com.obdavex.mva.onboarding.domain.model.EveOnboardingRecommendation.Tab
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the onboarding recommendations screen shows: its tabs and each tab's recommendations. */
data class RecommendationsUiState(
    val isLoading: Boolean = true,
    val tabs: List<Tab> = emptyList(),
    val recommendations: Map<Tab, List<EveOnboardingRecommendation>> = emptyMap(),
    val currentTab: Tab = Tab.ALL,
    val fromTab: String? = null,
) {
    /**
     * Empty when the map has no entry for the current tab.
     */
    val currentRecommendations: List<EveOnboardingRecommendation>
        get() = recommendations[currentTab].orEmpty()
}

sealed class RecommendationsEvent {
    object Done : RecommendationsEvent()
}

/**
 * The recommendations Eve made after onboarding, read from the onboarding repository (stored ones
 * at once, then a refresh).
 */
class RecommendationsViewModel(
    private val appModule: LoginModule,
    private val amplitudeHelper: AmplitudeHelper,
    private val eventTracker: AnalyticsHelper,
    private val onboardingRepository: EveOnboardingRepository,
    private val dispatcherIO: CoroutineDispatcher,
) : ViewModel() {

    private val _uiState = MutableStateFlow(RecommendationsUiState())
    val uiState: StateFlow<RecommendationsUiState> = _uiState

    private val _events = MutableLiveData<Event<RecommendationsEvent>>()
    val events: LiveData<Event<RecommendationsEvent>> = _events

    fun loadRecommendations(fromTab: String?) {
        _uiState.update { it.copy(fromTab = fromTab) }
        // The refresh and the collection run as separate coroutines, so stored recommendations
        // appear without waiting for the refresh. runCatching keeps a failed refresh from reaching
        // the screen, which goes on showing stored data.
        viewModelScope.launch(dispatcherIO) {
            runCatching { onboardingRepository.refreshRecommendations() }
        }
        viewModelScope.launch(dispatcherIO) {
            // Each emission replaces tabs and recommendations and ends loading. The current tab is
            // kept if it is still offered; otherwise the first tab is chosen, so ALL with tabs [A,
            // B] becomes A. An emission must carry at least one tab, since first() throws on an
            // empty list.
            onboardingRepository.getRecommendations().collect { (tabs, recommendations) ->
                _uiState.update { state ->
                    state.copy(
                        isLoading = false,
                        tabs = tabs,
                        recommendations = recommendations,
                        currentTab = state.currentTab.takeIf { it in tabs } ?: tabs.first(),
                    )
                }
            }
        }
    }

    fun selectTab(tab: Tab) {
        // The tab is not checked against tabs; if it is missing, the next emission replaces it
        // with the first tab.
        _uiState.update { it.copy(currentTab = tab) }
    }

    fun onDone() {
        // postValue may be called from any thread; values posted before the main thread delivers
        // them collapse into the latest one.
        _events.postValue(Event(RecommendationsEvent.Done))
    }
}

/** Tabs over the recommendations; a row opens its program, lesson or meditation; Done ends. */
@Composable
fun RecommendationsScreen(viewModel: RecommendationsViewModel) {
    // Collects only while the lifecycle is at least STARTED.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().systemBarsPadding()) {
        if (state.isLoading) {
            CircularProgressIndicator(Modifier.padding(24.dp))
        } else {
            // A single tab needs no row, so only the list is shown.
            if (state.tabs.size > 1) {
                // indexOf gives -1 if the current tab is missing; clamping keeps the index valid.
                ScrollableTabRow(selectedTabIndex = state.tabs.indexOf(state.currentTab).coerceAtLeast(0)) {
                    state.tabs.forEach { tab ->
                        Tab(
                            selected = tab == state.currentTab,
                            onClick = { viewModel.selectTab(tab) },
                            text = { Text(stringResource(tab.titleRes)) },
                        )
                    }
                }
            }
            // weight(1f) takes the height left between the tabs and the Done button, keeping the
            // button at the bottom.
            LazyColumn(Modifier.weight(1f)) {
                // rowId must be unique within a tab, as LazyColumn rejects duplicate keys; stable
                // keys keep row state across updates.
                items(state.currentRecommendations, key = { it.rowId }) { recommendation ->
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .clickable { openRecommendation(context as Activity, recommendation.content) }
                            .padding(16.dp),
                    ) {
                        Text(recommendation.content.name)
                        Text(recommendation.reason)
                    }
                }
            }
        }
        // Shown during loading too, so the user can finish before data arrives.
        Button(onClick = { viewModel.onDone() }, modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Text(stringResource(R.string.done))
        }
    }
}

/**
 * Quests open their details page, and lessons open their parent quest at the lesson's page with
 * the lesson type. Meditations go through MeditationLauncher with the id as an Int and fixed
 * remaining arguments.
 */
private fun openRecommendation(activity: Activity, content: Content) {
    when (content) {
        is Content.Quest -> QuestDetailsComposeActivity.startQuestDetails(activity, content.id)
        is Content.Lesson -> QuestDetailsComposeActivity.startQuestDetails(
            activity, content.quest.id, pageId = content.id.toInt(), pageType = content.type,
        )
        is Content.Meditation -> MeditationLauncher.openMeditation(
            activity, content.id.toInt(), null, false, Bundle(), null, false,
        )
    }
}
