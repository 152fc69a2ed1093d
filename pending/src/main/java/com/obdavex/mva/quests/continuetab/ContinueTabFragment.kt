package com.obdavex.mva.quests.continuetab

import analytics.AnalyticsHelper
import analytics.MvAnalyticsHelperImpl
import analyticsevents.trackProgramClicked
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
import com.obdavex.mva.quests.enrolled.EnrolledQuestActivity
import continuetab.ContinueTabViewModel
import continuetab.ContinueTabViewModelFactory
import continuetab.ProductPurchaseReceiver
import dagger.hilt.android.AndroidEntryPoint
import highlight.rememberShimmerHighlight
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import placeholder.shimmerPlaceholder
import programs.ProgramsTab
import questlists.toDisplayQuests
import remoteconfig.RemoteConfigHelper
import java.util.ArrayList

/**
 * Continue Tab Fragment
 */

@AndroidEntryPoint
class ContinueTabFragment : Hilt_ContinueTabFragment() {

    /**
     * The delegate is lazy, so the injected factory is read only on first access. That first
     * access must come after injection; the earliest use is in onCreate.
     */
    val continueTabViewModel: ContinueTabViewModel by viewModels { continueTabViewModelFactory }

    @Inject
    lateinit var continueTabViewModelFactory: ContinueTabViewModelFactory

    @Inject
    lateinit var mvAnalyticsHelper: AnalyticsHelper

    @Inject
    lateinit var remoteConfig: RemoteConfigHelper

    @Inject
    lateinit var loginModule: LoginModule

    /**
     * The first flag forces a refresh, the second marks a pull-to-refresh. The first flag is also
     * reused as the loading flag for the welcome card, so a forced refresh shows the loading view
     * for levels 0 to 2.
     */
    val onRefresh: (Boolean, Boolean) -> Unit = { forceRefresh: Boolean, fromPullToRefresh: Boolean ->
        continueTabViewModel.fetchQuests(forceRefresh, fromPullToRefresh)
        continueTabViewModel.fetchRecommendedQuests(forceRefresh, fromPullToRefresh)
        getWelcomeCardQuest(forceRefresh)
    }

    private fun getWelcomeCardQuest(showLoading: Boolean = false) {
        // This is a Welcome Card, it should be for user level 0 to 2 only
        if (loginModule.getUserLevel() > 2) return

        val viewModel = continueTabViewModel
        // The flag is written before the fetch is launched, so the screen switches at once.
        // Calling with false also clears any isLoading left set earlier.
        viewModel.mutableUiState.update { it.copy(isLoading = showLoading) }
        // Runs in viewModelScope on the view model's dispatcher, so the fetch outlives the
        // fragment view and stops only when the view model is cleared.
        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            viewModel.fetchWelcomeCardQuest()
        }
    }

    /**
     * Does nothing when callbacks is null.
     */
    val openCompletedTab: () -> Unit = {
        callbacks?.navigateInside(ProgramsTab.COMPLETED)
    }

    private val broadcastReceiver = ProductPurchaseReceiver(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before any view exists, with loading off.
        getWelcomeCardQuest()
        // Listens for both purchase and subscription success. This registration is paired with the
        // unregister in onDestroy, so the receiver lives as long as the fragment instance.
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
        return ComposeView(requireContext()).apply {
            setContent {
                MVTheme {
                    // The window size is fixed to COMPACT here, whatever the real screen width.
                    ContinueTabScreen(
                        viewModel = continueTabViewModel,
                        windowSize = WindowSize.COMPACT,
                        onRefresh = { onRefresh(false, false)},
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
                        },
                        onSeeAllEnrolledButtonClicked = {
                            trackSeeAllClicked("enrolled", "button")
                        },
                        onSeeAllCompletedClicked = {
                            trackSeeAllClicked("completed", "header")
                        },
                        onSeeAllCompletedButtonClicked = {
                            trackSeeAllClicked("completed", "button")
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
        val state by viewModel.uiState.collectAsState()
        // The pull indicator is driven by isRefreshing from the state, not by this call.
        val pullRefreshState = rememberPullRefreshState(state.isRefreshing, { onRefresh() })

        // Branch order sets priority: loading wins over everything, then an all-empty state, then
        // content. When all three lists are empty and neither isNoNetwork nor isError is set,
        // nothing is drawn. No-network is checked before error, so it wins when both are set.
        when {
            state.isLoading -> {
                LoadingQuestsView(windowSize)
            }
            state.enrolledQuests.isEmpty() && state.completedQuests.isEmpty() && state.recommendedQuests.isEmpty() -> {
                when {
                    state.isNoNetwork -> {
                        NoNetworkView { onErrorRefresh() }
                    }
                    state.isError -> {
                        ErrorView { onErrorRefresh() }
                    }
                }
            }
            else -> {
                MVPullRefresh(
                    refreshing = state.isRefreshing,
                    pullRefreshState = pullRefreshState,
                ) {
                    ContinueTabContent(
                        modifier = Modifier,
                        size = windowSize,
                        enrolledQuests = state.enrolledQuests,
                        completedQuests = state.completedQuests,
                        discoverQuests = state.recommendedQuests,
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
        LazyColumn {

            // Header
            item {}

            // Enrolled Quest
            if (enrolledQuests.isNotEmpty()) {
                item {  }
                // At most six enrolled quests are kept; with 9 enrolled, only the first 6 are
                // used.
                val completionsDisplay = if (enrolledQuests.size > 6) enrolledQuests.take(6) else enrolledQuests

                item {}
            }

            // Completed Quest
            if (completedQuests.isNotEmpty()) {
                item { }

                // The cap of six is applied before toDisplayQuests, so at most six are mapped.
                val completionsDisplay = if (completedQuests.size > 6) completedQuests.take(6).toDisplayQuests() else completedQuests.toDisplayQuests()

                item {

                }
            }

            // Recommended Quest
            if (discoverQuests.isNotEmpty()) {
                // At most four recommended quests are kept; with 7, only the first 4 are used.
                val quests = if (discoverQuests.size > 4) discoverQuests.take(4) else discoverQuests
                item {
                }
                // Keys come from quest.id, so ids must be unique within the list, or LazyColumn
                // throws on a duplicate key.
                itemsIndexed(
                    items = quests,
                    key = { _, quest -> quest.id }
                ) { index, quest ->
                }
                // Compact windows get 16dp; others get 160dp. This fragment always passes
                // WindowSize.COMPACT.
                val padding = if (size.isCompact()) 16.dp else 160.dp
                item { }
            }
        }
    }

    @Composable
    fun LoadingQuestsView(size: WindowSize) {
        // Six fake quests with ids 0 to 5, so keys stay unique. The same list fills all three
        // sections; the recommended section caps it at four.
        val qs = ArrayList<Quest>(6)
        for (q in 0..5) {
            val quest = Quest()
            quest.id = q
            quest.name = "Unlocking Transcedence"
            quest.authors.add(Author().apply { name = "Sam Rivers" })
            quest.userProgress = UserProgress().apply {
                resumePage = ProgressPage(name = "Very Very Long Page Name")
            }
            qs.add(quest)
        }

        // The shimmer modifier turns the fake quests into placeholders, and the no-op callbacks
        // keep taps inert while loading.
        ContinueTabContent(
            modifier = Modifier
                .padding(6.dp)
                .shimmerPlaceholder(
                    MaterialTheme.colors.shimmer,
                    RoundedCornerShape(4.dp),
                    rememberShimmerHighlight()
                ),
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
     * pageName, tab and subTab are fixed for this screen; only section, position and pageSection
     * vary.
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
     * The cast requires the injected AnalyticsHelper to be an MvAnalyticsHelperImpl. Any other
     * implementation throws ClassCastException here.
     */
    fun trackSeeAllClicked(section: String, ctaType: String) {
        (mvAnalyticsHelper as MvAnalyticsHelperImpl).analyticsTracker.track(
            "see_all_clicked",
            hashMapOf(
                "tab" to "continue",
                "section" to section,
                "cta_type" to ctaType,
            )
        )
    }

    @Composable
    fun NoQuestsView() {
        NoContentView(
            image = R.drawable.img_no_quests,
            title = stringResource(R.string.res_no_quests_completed),
            description = stringResource(R.string.res_no_quests_completed_description),
            buttonText = stringResource(R.string.common_explore),
            showButton = true,
            onClick = {
                callbacks?.navigateInside(ProgramsTab.DISCOVER)
            }
        )
    }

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
    @Composable
    fun PreviewQuestsView() {
        // Preview data only; it mirrors the loading placeholders but without the shimmer.
        val qs = ArrayList<Quest>(6)
        for (q in 0..5) {
            val quest = Quest()
            quest.id = q
            quest.name = "Unlocking Transcedence"
            quest.authors.add(Author().apply {
                name = "Sam Rivers"
            })
            quest.userProgress = UserProgress().apply {
                resumePage = ProgressPage(
                    name = "Very Very Long Page Name"
                )
            }
            qs.add(quest)
        }
        MVTheme {
            ContinueTabContent(
                modifier = Modifier,
                size = WindowSize.COMPACT,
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
       // context may be null here, in which case unregistering is skipped instead of throwing. It
       // runs before super.onDestroy.
       context?.unregisterBroadcastReceiver(broadcastReceiver)
        super.onDestroy()
    }

    fun startEnrolledQuestsActivity() {
        // Returns without starting when checkIfAlive is false. This check comes before
        // requireContext, which throws when the fragment is not attached.
        if (!checkIfAlive()) return

        EnrolledQuestActivity.start(
            requireContext(),
            "programs",
            "continue"
        )
    }
}
