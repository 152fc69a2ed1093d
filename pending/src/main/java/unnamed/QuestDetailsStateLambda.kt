/*
 * Runs one of two suspend steps against a QuestDetailsComposeActivity, chosen by mode. Mode 0
 * opens a pending page, shows a pending success snackbar, handles deep links and tracking, may
 * post a leaving banner event, writes a lesson page id into the view model's uiState and then
 * requests stories. Any other mode only updates the live classes tab in that state. Both branches
 * write uiState through a compare-and-set retry loop, so an update made by another thread is not
 * overwritten.
 */
package unnamed

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import kotlinx.coroutines.CoroutineScope

// Mode 0 runs the initial screen setup; any other mode refreshes the live classes tab flag.
class QuestDetailsStateLambda(val activity: QuestDetailsComposeActivity, val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> {
                // -1 means no pending page, so openPageById runs only for a real id.
                if (activity.nextPageId != -1) {
                    activity.openPageById(activity.nextPageId)
                }
                val cohortUpdate: Int? = activity.cohortUpdate
                // A cohort update of 102 is turned into the success flag and message, which the
                // next block then shows.
                if (cohortUpdate != null && cohortUpdate == 102) {
                    activity.showSuccessSnackBar = true
                    activity.successSnackBarMessage = activity.getString(2132017660)
                }
                // The flag may already have been set before this lambda ran. It is cleared after
                // showing, so the snackbar appears once.
                if (activity.showSuccessSnackBar) {
                    val message = activity.successSnackBarMessage
                    SnackBarUtils.showSnackBar(activity, SnackBarType.SUCCESS, -1, message, null, null, 56)
                    activity.showSuccessSnackBar = false
                }
                activity.handleQuestDeepLink()
                activity.trackQuestOpened()
                // The banner event is posted only for WildFit quests that also pass
                // shouldShowLeavingBanner.
                if (activity.isWildFitQuest() && activity.shouldShowLeavingBanner()) {
                    activity.viewModel.setSelectedTab(
                        LeavingBannerEvent(
                            activity.quest,
                            ClickHandler5(
                                activity,
                                10
                            )
                        )
                    )
                }
                // Stays null unless scrollToLesson is set and the intent carries extras.
                // Bundle.getInt returns 0 when PAGE_ID is absent from those extras.
                var nextPageId: Int? = null
                if (activity.scrollToLesson) {
                    val extras = activity.intent.extras
                    if (extras != null) {
                        nextPageId = extras.getInt("PAGE_ID")
                    }
                }
                val vmState = activity.viewModel.uiState
                // Reads the current state, copies it with nextPageId and retries until
                // compareAndSet succeeds. A write that lands between the read and the set causes
                // another pass instead of being lost.
                while (true) {
                    val oldState: QuestUiState = vmState.value
                    val newState: QuestUiState = QuestUiState.copyWith(
                        oldState,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        nextPageId,
                        false,
                        false,
                        0,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        536862719
                    )
                    if (
                        vmState.compareAndSet(
                            oldState,
                            newState
                        )
                    ) break
                }
                // Stories are requested only after the state update, using the quest id, both
                // country values and the current CTA text.
                activity.getStories(
                    activity.questId,
                    activity.countryIso3Code,
                    activity.searchedCountry,
                    activity.ctaButtonText()
                )
            }
            else -> {
                val viewModel = activity.viewModel
                // Computed once before the loop, so every retry writes the same flag value.
                val showLiveClassesTab = activity.showLiveClassesTab()
                val vmState = viewModel.uiState
                while (true) {
                    val oldState: QuestUiState = vmState.value
                    // The tabs value is rebuilt from the old state on each pass, so tab changes
                    // made by another writer are kept and only the live classes flag is replaced.
                    val newState: QuestUiState = QuestUiState.copyWith(
                        oldState,
                        false,
                        null,
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        null,
                        false,
                        false,
                        0,
                        false,
                        false,
                        false,
                        null,
                        null,
                        QuestUiState.copyTabs(oldState, false, false, showLiveClassesTab, 3),
                        null,
                        false,
                        false,
                        false,
                        false,
                        false,
                        532676607
                    )
                    if (
                        vmState.compareAndSet(
                            oldState,
                            newState
                        )
                    ) break
                }
            }
        }
    }
}
