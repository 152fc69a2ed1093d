package unnamed

import androidx.compose.runtime.State
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Shows the quest tabs unless loading has finished without any tab items.
 */
internal fun questTabsVisibilityEffect(
    activity: QuestDetailsComposeActivity,
    onCreateTabState: State<QuestTabsUiState>,
): suspend CoroutineScope.() -> Unit = {
    val viewModel = activity.viewModel
    val hideTabs = !onCreateTabState.value.isLoading && onCreateTabState.value.items.isEmpty()
    viewModel.uiState.update { current ->
        current.copy(tabsState = current.tabsState.copy(isVisible = !hideTabs))
    }
}

/**
 * Tracks that the quest info was viewed while the overview tab is selected.
 */
internal fun questInfoViewedEffect(
    activity: QuestDetailsComposeActivity,
    onCreateState: State<QuestDetailsViewState>,
): suspend CoroutineScope.() -> Unit = {
    if (onCreateState.value.selectedTab == QuestDetailsTab.OVERVIEW) {
        // The tab is read once, when the effect runs. A later switch to the overview tab does not
        // track unless the effect runs again.
        activity.trackQuestInfoViewed()
    }
}
