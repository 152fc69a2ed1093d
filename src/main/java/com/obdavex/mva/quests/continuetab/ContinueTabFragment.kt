/*
 * Shows the learner's enrolled quests, completed quests and welcome-card quests in one Compose
 * screen hosted by a fragment, and reports taps on that screen to analytics. The fragment reads
 * the view model's uiState flow in ContinueTabScreen, which picks a loading, error or content
 * layout, and ContinueTabContent lays out the sections in a LazyColumn. Pull-to-refresh and error
 * retries both go through the onRefresh lambda, which asks the view model for all three lists
 * again. Card taps only send analytics events, while the see-all actions also open
 * EnrolledQuestActivity or switch the parent fragment to its completed tab. A receiver passed to
 * registerBroadcastReceiver in onCreate is passed to unregisterBroadcastReceiver in onDestroy, so
 * the two calls stay paired over the fragment's lifetime.
 */
package com.obdavex.mva.quests.continuetab

import com.obdavex.analytics.segment.MVAnalyticsHelper
import analyticsevents.trackProgramClicked
import android.content.Intent
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.compose.shimmer
import com.obdavex.mva.core.compose.utils.WindowSize
import com.obdavex.mva.core.compose.utils.isCompact
import com.obdavex.mva.core.compose.view.ErrorView
import com.obdavex.mva.core.compose.view.MVPullRefresh
import com.obdavex.mva.core.compose.view.NoContentView
import com.obdavex.mva.core.compose.view.NoNetworkView
import com.obdavex.mva.core.extensions.checkIfAlive
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.progress.ProgressPage
import com.obdavex.mva.database.entities.progress.UserProgress
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as RemoteConfigHelper
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.compose.extensions.shimmerEffect
import com.obdavex.mva.core.compose.utils.WindowSizeType
import com.obdavex.mva.quests.enrolled.EnrolledQuestActivity
import com.obdavex.mva.quests.completed.CompletedQuestCard
import com.obdavex.mva.ui.home.programs.ProgramsCallbacks
import androidx.compose.material.Text
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.obdavex.mva.ui.home.programs.presentation.adapter.ProgramsTab
import java.util.ArrayList

/**
 * Continue Tab Fragment
 */

@AndroidEntryPoint
class ContinueTabFragment : Hilt_ContinueTabFragment() {

    /**
     * The view model is created lazily on first access, using the Hilt-injected factory below.
     * Reading it before Hilt has injected the factory would fail on the uninitialized lateinit
     * field.
     */
    val continueTabViewModel: ContinueTabViewModel by viewModels { continueTabViewModelFactory }

    @Inject
    lateinit var continueTabViewModelFactory: ContinueTabViewModelFactory

    @Inject
    lateinit var mvAnalyticsHelper: MVAnalyticsHelper

    @Inject
    lateinit var remoteConfig: RemoteConfigHelper

    @Inject
    lateinit var loginModule: LoginModule

    /**
     * The first flag is passed straight through as forceRefresh, and the second is negated into
     * the view model's show-loading flag. For example, pull-to-refresh calls (true, true), which
     * forces a reload without the loading flag. The error retry calls (false, false), which shows
     * loading without forcing. The welcome-card fetch takes forceRefresh as its showLoading
     * argument.
     */
    val onRefresh: (Boolean, Boolean) -> Unit = { forceRefresh: Boolean, fromPullToRefresh: Boolean ->
        continueTabViewModel.getEnrolledQuests(!fromPullToRefresh, forceRefresh)
        continueTabViewModel.getCompletedQuests(!fromPullToRefresh, forceRefresh)
        getWelcomeCardQuest(forceRefresh)
    }

    /**
     * Levels are compared as integers, so level 3 and above return before the view model is
     * touched, and levels 0, 1 and 2 fetch.
     */
    private fun getWelcomeCardQuest(showLoading: Boolean = false) {
        // This is a Welcome Card, it should be for user level 0 to 2 only
        if (loginModule.getUserLevel() > 2) return

        // The view model raises its loading flag before the fetch; it runs in viewModelScope, so
        // the fetch outlives the fragment view and stops only when the view model is cleared.
        continueTabViewModel.getWelcomeCardQuests(showLoading)
    }

    /**
     * The safe cast means nothing happens when the parent fragment is missing or does not
     * implement ProgramsCallbacks.
     */
    val openCompletedTab: () -> Unit = {
        (parentFragment as? ProgramsCallbacks)?.navigateInside(ProgramsTab.COMPLETED)
    }

    /**
     * Built once per fragment instance with a reference to this fragment, so the same object is
     * passed to both the register and the unregister calls.
     */
    private val broadcastReceiver = ProductPurchaseReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs with showLoading left at its default of false, so the first welcome-card fetch asks
        // for no loading state.
        getWelcomeCardQuest()
        // Passes the receiver together with two action names. The matching unregister call is in
        // onDestroy.
        requireContext().registerBroadcastReceiver(
            broadcastReceiver,
            "product_purchase_success",
            "membership_subscription_success"
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is a ComposeView, so the fragment has no XML layout and all UI comes from the
        // setContent block.
        return ComposeView(requireContext()).apply {
            setContent {
                MVTheme {
                    // The window size is always Compact here. Enrolled card and header taps share
                    // one analytics call with section "enrolled". The see-all callbacks differ
                    // only in the ctaType they log ("header" or "button") before taking the same
                    // navigation.
                    ContinueTabScreen(
                        viewModel = continueTabViewModel,
                        windowSize = WindowSize(WindowSizeType.Compact),
                        onRefresh = { onRefresh(true, true)},
                        onErrorRefresh = { onRefresh(false, false)},
                        onEnrolledQuestCardClicked = { quest, position ->
                            trackQuestClicked(quest, position, "enrolled")
                        },
                        onEnrolledQuestHeaderClicked = { quest, position ->
                            trackQuestClicked(quest, position, "enrolled")
                        },
                        onCompletedQuestClicked = { quest, position ->
                            trackQuestClicked(quest, position, "completed")
                        },
                        onSeeAllEnrolledClicked = {
                            trackSeeAllClicked("enrolled", "header")
                            startEnrolledQuestsActivity()
                        },
                        onSeeAllEnrolledButtonClicked = {
                            trackSeeAllClicked("enrolled", "button")
                            startEnrolledQuestsActivity()
                        },
                        onSeeAllCompletedClicked = {
                            trackSeeAllClicked("completed", "header")
                            openCompletedTab()
                        },
                        onSeeAllCompletedButtonClicked = {
                            trackSeeAllClicked("completed", "button")
                            openCompletedTab()
                        }
                    )
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun ContinueTabScreen(
        viewModel: ContinueTabViewModel,
        windowSize: WindowSize,
        onRefresh: () -> Unit,
        onErrorRefresh: () -> Unit,
        onEnrolledQuestCardClicked: (Quest, Int) -> Unit,
        onEnrolledQuestHeaderClicked: (Quest, Int) -> Unit,
        onCompletedQuestClicked: (Quest, Int) -> Unit,
        onSeeAllEnrolledClicked: () -> Unit,
        onSeeAllEnrolledButtonClicked: () -> Unit,
        onSeeAllCompletedClicked: () -> Unit,
        onSeeAllCompletedButtonClicked: () -> Unit
    ) {
        // collectAsState makes this composable recompose each time the view model emits a new
        // MVResult.
        val result by viewModel.uiState.collectAsState()
        // Any result other than Success, including loading and errors, falls back to a default
        // ContinueTabViewState(), so the branches below can always read its three lists.
        val state = (result as? MVResult.Success)?.data ?: ContinueTabViewState()
        // The view model has no refreshing flag; a refresh shows the loading view instead.
        val pullRefreshState = rememberPullRefreshState(false, { onRefresh() })

        // Branches are tested in order: loading wins over everything else. Empty lists come next,
        // and only then the content. An error result whose state still has quests therefore
        // reaches the content branch.
        when {
            result is MVResult.Loading -> {
                LoadingQuestsView(windowSize)
            }
            // All three lists must be empty to reach the error views. If even one welcome-card
            // quest is present, the content is shown instead.
            state.enrolledQuests.isEmpty() && state.completedQuests.isEmpty() && state.welcomeCardQuests.isEmpty() -> {
                when {
                    // Within the empty case, only the two error kinds produce a view; any other
                    // result draws nothing here. Both retry buttons call onErrorRefresh, which
                    // asks for a non-forced reload with loading shown.
                    result is MVResult.Error.NetworkError -> {
                        NoNetworkView { onErrorRefresh() }
                    }
                    result is MVResult.Error.GenericError -> {
                        ErrorView { onErrorRefresh() }
                    }
                }
            }
            else -> {
                MVPullRefresh(
                    refreshing = false,
                    state = pullRefreshState,
                ) {
                    ContinueTabContent(
                        modifier = Modifier,
                        size = windowSize,
                        enrolledQuests = state.enrolledQuests,
                        completedQuests = state.completedQuests,
                        discoverQuests = state.welcomeCardQuests,
                        onEnrolledQuestCardClicked = onEnrolledQuestCardClicked,
                        onEnrolledQuestHeaderClicked = onEnrolledQuestHeaderClicked,
                        onCompletedQuestClicked = onCompletedQuestClicked,
                        onSeeAllEnrolledClicked = onSeeAllEnrolledClicked,
                        onSeeAllEnrolledButtonClicked = onSeeAllEnrolledButtonClicked,
                        onSeeAllCompletedClicked = onSeeAllCompletedClicked,
                        onSeeAllCompletedButtonClicked = onSeeAllCompletedButtonClicked
                    )
                }
            }
        }
    }

    @Composable
    fun ContinueTabContent(
        modifier: Modifier,
        size: WindowSize,
        enrolledQuests: List<Quest>,
        completedQuests: List<Quest>,
        discoverQuests: List<Quest>,
        onEnrolledQuestCardClicked: (Quest, Int) -> Unit,
        onEnrolledQuestHeaderClicked: (Quest, Int) -> Unit,
        onCompletedQuestClicked: (Quest, Int) -> Unit,
        onSeeAllEnrolledClicked: () -> Unit,
        onSeeAllEnrolledButtonClicked: () -> Unit,
        onSeeAllCompletedClicked: () -> Unit,
        onSeeAllCompletedButtonClicked: () -> Unit
    ) {
        // Sections are added only when their list is non-empty, so an empty section adds neither
        // its title nor its items.
        LazyColumn {

            // Header
            item {}

            // Enrolled Quest
            if (enrolledQuests.isNotEmpty()) {
                item { Text(stringResource(R.string.enrolled), modifier = Modifier.padding(16.dp)) }
                // Caps the horizontal list at six cards: 8 enrolled quests show 6, and 3 show all
                // 3.
                val completionsDisplay = if (enrolledQuests.size > 6) enrolledQuests.take(6) else enrolledQuests

                item {
                    ContinueQuestHorizontalList(
                        modifier = modifier,
                        windowSize = size,
                        quests = completionsDisplay,
                        onCardClicked = onEnrolledQuestCardClicked,
                        onHeaderClicked = onEnrolledQuestHeaderClicked,
                        onSeeAllIconClicked = onSeeAllEnrolledClicked
                    )
                }
            }

            // Completed Quest
            if (completedQuests.isNotEmpty()) {
                item { Text(stringResource(R.string.quest_completed_text), modifier = Modifier.padding(16.dp)) }

                // At most six completed quests are shown.
                val completionsDisplay = if (completedQuests.size > 6) completedQuests.take(6) else completedQuests

                // Keys are prefixed per section so that the same quest id can appear in several
                // sections without duplicate LazyColumn keys. This matters for the loading view,
                // which passes one list to all three sections.
                itemsIndexed(items = completionsDisplay, key = { _, quest -> "completed-" + quest.id }) { index, quest ->
                    CompletedQuestCard(modifier, size, quest, index, onCompletedQuestClicked)
                }
            }

            // Recommended Quest
            if (discoverQuests.isNotEmpty()) {
                // Caps the welcome cards at four: 5 quests show 4, and 2 show both.
                val quests = if (discoverQuests.size > 4) discoverQuests.take(4) else discoverQuests
                item {
                    WelcomeCardQuestViewContent(
                        modifier = modifier,
                        windowSize = size,
                        quests = quests,
                        onCardClicked = onEnrolledQuestCardClicked
                    )
                }
                itemsIndexed(
                    items = quests,
                    key = { _, quest -> "recommended-" + quest.id }
                ) { index, quest ->
                }
                val padding = if (size.isCompact()) 16.dp else 160.dp
                item { }
            }
        }
    }

    @Composable
    fun LoadingQuestsView(size: WindowSize) {
        // Builds six placeholder quests with ids 0 to 5, so their keys (for example "completed-0"
        // to "completed-5") stay unique within each section.
        val qs = ArrayList<Quest>(6)
        for (q in 0..5) {
            val quest = Quest(id = q, name = "Unlocking Transcedence", authors = listOf(Author(name = "Sam Rivers")))
            qs.add(quest)
        }

        // Reuses the real layout with a shimmering, padded modifier so the loading screen has the
        // same shape as the content. All callbacks are empty, so taps on placeholders do nothing.
        ContinueTabContent(
            modifier = Modifier
                .padding(6.dp)
                .shimmerEffect(cornerRadius = 4.dp),
            size = size,
            enrolledQuests = qs,
            completedQuests = qs,
            discoverQuests = qs,
            onEnrolledQuestCardClicked = { _, _ -> },
            onEnrolledQuestHeaderClicked = { _, _ -> },
            onCompletedQuestClicked = { _, _ -> },
            onSeeAllEnrolledClicked = { },
            onSeeAllEnrolledButtonClicked = { },
            onSeeAllCompletedClicked = { },
            onSeeAllCompletedButtonClicked = { }
        )
    }

    /**
     * The section and position come from the caller. pageSection defaults to "continue-learning",
     * and the page, tab and sub-tab values are fixed for every event sent from this screen.
     */
    fun trackQuestClicked(
        quest: Quest,
        position: Int,
        section: String,
        pageSection: String = "continue-learning"
    ) {
        mvAnalyticsHelper.trackProgramClicked(
            program = quest,
            position = position,
            section = section,
            pageSection = pageSection,
            pageName = "enrolled",
            tab = "programs",
            subTab = "continue"
        )
    }

    /**
     * The cast requires the injected MVAnalyticsHelper to be an AnalyticsHelperImpl. Any other
     * implementation throws ClassCastException here.
     */
    fun trackSeeAllClicked(section: String, ctaType: String) {
        // Sends a "see_all_clicked" event whose tab is always "continue". Section and cta_type
        // come from the caller, for example ("completed", "button").
        mvAnalyticsHelper.tracker.track(
            "see_all_clicked",
            hashMapOf(
                "tab" to "continue",
                "section" to section,
                "cta_type" to ctaType,
            )
        )
    }

    /**
     * Its explore action uses the same safe cast as openCompletedTab, so it does nothing when the
     * parent fragment is not a ProgramsCallbacks.
     */
    @Composable
    fun NoQuestsView() {
        NoContentView(
            icon = R.drawable.img_no_quests,
            title = stringResource(R.string.res_no_quests_completed),
            subtitle = stringResource(R.string.res_no_quests_completed_description),
            actionText = stringResource(R.string.common_explore),
            showButton = true,
            action = {
                (parentFragment as? ProgramsCallbacks)?.navigateInside(ProgramsTab.DISCOVER)
            }
        )
    }

    /**
     * Renders the empty-state view three ways: with default settings, on the Pixel C device
     * profile and in night mode.
     */
    @Preview(showBackground = true)
    @Preview(showBackground = true, device = Devices.PIXEL_C)
    @Preview(
        showBackground = true,
        name = "Grey Button in Dark Mode",
        backgroundColor = 0,
        uiMode = UI_MODE_NIGHT_YES
    )
    @Composable
    fun NoQuestsPreview() {
        MVTheme {
            NoQuestsView()
        }
    }

    @Preview(showBackground = true)
    @Preview(showBackground = true, device = Devices.PIXEL_C)
    @Preview(
        showBackground = true,
        name = "Grey Button in Dark Mode",
        backgroundColor = 0,
        uiMode = UI_MODE_NIGHT_YES
    )
    /**
     * Shows the full content layout in the Compact size with six sample quests in every section,
     * so each section's cap (six, six and four) is visible in the preview.
     */
    @Composable
    fun PreviewQuestsView() {
        val qs = ArrayList<Quest>(6)
        for (q in 0..5) {
            val quest = Quest(id = q, name = "Unlocking Transcedence", authors = listOf(Author(name = "Sam Rivers")))
            qs.add(quest)
        }
        MVTheme {
            ContinueTabContent(
                modifier = Modifier,
                size = WindowSize(WindowSizeType.Compact),
                enrolledQuests = qs,
                completedQuests = qs,
                discoverQuests = qs,
                onEnrolledQuestCardClicked = { _, _ -> },
                onEnrolledQuestHeaderClicked = { _, _ -> },
                onCompletedQuestClicked = { _, _ -> },
                onSeeAllEnrolledClicked = { },
                onSeeAllCompletedClicked = { },
                onSeeAllEnrolledButtonClicked = { },
                onSeeAllCompletedButtonClicked = { }
            )
        }
    }

    /*
    **********************************************************************************************
    * Broadcast Receiver
    **********************************************************************************************
    */

    override fun onDestroy() {
       // Unregisters the receiver before super.onDestroy. The safe call on context skips this,
       // rather than throwing, when no context is attached.
       context?.unregisterBroadcastReceiver(broadcastReceiver)
        super.onDestroy()
    }

    fun startEnrolledQuestsActivity() {
        // Returns early when checkIfAlive reports false, so requireContext below is reached only
        // when that check passes.
        if (!checkIfAlive()) return

        // Both extras are plain strings ("programs" and "continue") that the opened activity
        // receives through its launch intent.
        startActivity(
            Intent(requireContext(), EnrolledQuestActivity::class.java)
                .putExtra("TAB", "programs")
                .putExtra("SUB_TAB", "continue")
        )
    }
}
