/*
 * Hosts the search screen in a dark-themed Compose UI and sends tapped results to the meditation
 * player or to quest details. start() passes the originating tab as the "FROM_TAB" extra. onCreate
 * reads it back, stores it in the view model as the origin, and logs a "search_initiated" event
 * with the tab name. Taps come back as events on the view model's events LiveData, and
 * handleResultClick picks the target screen from the result type.
 */
package com.obdavex.mva.search.presentation.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import com.obdavex.mva.search.domain.model.ResultType
import com.obdavex.mva.search.domain.model.SearchResult
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsHelperImpl
import unnamed.MeditationLauncher
import unnamed.OnResultClick
import unnamed.SearchAnalyticsTracker
import unnamed.SearchScreen
import unnamed.SearchViewModel2

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity() {

    /**
     * Scoped to this activity by viewModels(), so the screen, the analytics tracker and the event
     * observer all share one instance and its state.
     */
    private val viewModel: SearchViewModel2 by viewModels()

    companion object {
        // A null fromTab leaves no usable extra, so onCreate falls back to Today.
        fun start(context: Context, fromTab: MVTopLevelRoute?) {
            context.startActivity(Intent(context, SearchActivity::class.java).putExtra("FROM_TAB", fromTab))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tab the search was opened from; falls back to Today when missing
        val fromTab = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra("FROM_TAB", MVTopLevelRoute::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("FROM_TAB") as? MVTopLevelRoute
        } ?: MVTopLevelRoute.Today

        setContent {
            MVTheme(darkTheme = true) {
                val analyticsViewModel: SearchAnalyticsTracker = viewModel
                SearchScreen(
                    viewModel = viewModel,
                    navigateBack = { onBackPressedDispatcher.onBackPressed() },
                    analyticsViewModel = analyticsViewModel,
                )
            }
        }

        viewModel.updateState(
            newOrigin = fromTab
        )

        observeViewModel()
        // The enum name is lowercased, so Today is logged as "today".
        val tab = fromTab.name.lowercase()
        (viewModel.analytics as AnalyticsHelperImpl).eventTracker().trackEvent("search_initiated", hashMapOf("tab" to tab))
    }

    private fun observeViewModel() {
        // Events whose ifNotHandled gives null are dropped without action.
        viewModel.events.observe(this) { event ->
            when (val e = event.ifNotHandled ?: return@observe) {
                is OnResultClick -> handleResultClick(e.result)
            }
        }
    }

    private fun handleResultClick(result: SearchResult.ResultItem) {
        // Meditations and sounds both open in the meditation player; quests open their details
        // screen.
        when (result.type) {
            ResultType.MEDITATION,
            ResultType.SOUND,
                -> openMeditation(result)

            ResultType.QUEST -> openQuestDetails(result.id)
        }
    }

    private fun openMeditation(result: SearchResult.ResultItem) {
        // An id that does not parse as a number opens nothing; the feature flag decides whether
        // the new audio player is used.
        result.id.toLongOrNull()?.let { meditationId ->
            MeditationLauncher.openMeditation(
                activity = this,
                meditationId = meditationId.toInt(),
                seriesId = null,
                isTarget = false,
                properties = bundleOf(
                    "isQuest" to false,
                    "sectionType" to "SEARCH"
                ),
                subTabTitle = null,
                useNewPlayer = amplitudeHelper.isFeatureFlagEnabled("crf-enable-new-audio-player")
            )
        }
    }

    private fun openQuestDetails(id: String) {
        // A non-integer id opens nothing, and the details screen always gets "meditations" as its
        // tab, whatever tab search was opened from.
        id.toIntOrNull()?.let { questId ->
            QuestDetailsComposeActivity.startQuestDetails(
                context = this,
                questId = questId,
                tab = "meditations",
            )
        }
    }
}
