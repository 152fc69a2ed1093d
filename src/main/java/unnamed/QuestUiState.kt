/*
 * Holds the quest details screen state as one immutable snapshot. Its defaults describe a first
 * load: loading is true, the trailer is muted, and only the overview and lessons tabs are listed.
 * buildTabs derives a new tab list without changing tabs. Each optional tab keeps its presence
 * from the current tabs unless a flag is passed for it.
 */
package unnamed

import com.obdavex.mva.core.models.quest.QuestResourceData
import com.obdavex.mva.database.entities.quest.Quest

data class QuestUiState(
    val loading: Boolean = true,

    val quest: Quest? = null,
    val questResources: List<QuestResourceData>? = null,
    val resourceLoading: Boolean = false,
    val error: Boolean = false,
    val isFullScreen: Boolean = false,

    val isTrailerMuted: Boolean = true,
    val isTrailerPlaying: Boolean = false,
    val trailerPausedOnScroll: Boolean = false,
    val isRefreshing: Boolean = false,

    val isUserBanned: Boolean = false,
    val shouldReloadVideo: Boolean = false,
    val navigateToResourcesFromDeeplink: Boolean = false,

    val currentPageId: Int? = null,

    val isDelphiFlagEnabled: Boolean = false,
    val showReferralProgram: Boolean = false,
    val userLevel: Int = 0,
    val showDelphiDisclaimerPopup: Boolean = false,
    val isDelphiDisclaimerPopupSeen: Boolean = false,
    val showLeaveQuestConfirmDialog: Boolean = false,

    val currentBottomSheets: QuestDetailsBottomSheet? = null,

    val pendingTabNavigation: InitialTab? = null,
    val tabs: List<InitialTab> = listOf(
        InitialTab.OVERVIEW,
        InitialTab.LESSONS
    ),
    val currentTab: InitialTab? = null,

    val showFavouriteTooltip: Boolean = false,
    val showLiveCallsTooltip: Boolean = false,
    val isLearnWithEveFlagEnabled: Boolean = false,
    val isTooltipRetriggerFlagEnabled: Boolean = false,
    val isMasterclassFlagEnabled: Boolean = false,
) {
    /**
     * The output order is fixed whatever order the arguments come in. For example,
     * buildTabs(isStoriesAvailable = true, hasLiveClasses = true) on the default state returns
     * OVERVIEW, LESSONS, LIVE_CLASSES, STORIES. RESOURCES is left out because the default tabs
     * lack it.
     */
    fun buildTabs(
        isStoriesAvailable: Boolean = tabs.contains(InitialTab.STORIES),
        isResourcesAvailable: Boolean = tabs.contains(InitialTab.RESOURCES),
        hasLiveClasses: Boolean = tabs.contains(InitialTab.LIVE_CLASSES),
    ): List<InitialTab> =
        buildList {
            // Overview and lessons always come first, whatever the flags.
            add(InitialTab.OVERVIEW)
            add(InitialTab.LESSONS)
            if (hasLiveClasses) {
                add(InitialTab.LIVE_CLASSES)
            }
            if (isResourcesAvailable) {
                add(InitialTab.RESOURCES)
            }
            if (isStoriesAvailable) {
                add(InitialTab.STORIES)
            }
        }
}
