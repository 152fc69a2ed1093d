/*
 * Draws two quest details toolbar icons in a Row: a bookmark whose drawable follows the favourite
 * flag and whose layout position is reported to the caller, then a more-options icon. That icon
 * shows only when quest state and settings allow it, and its click passes the quest,
 * showLeaveOption and onActionClick to actions.onMenuOption.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import com.obdavex.mva.core.R
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState

class QuestDetailsToolbarContent(
    private val quest: Quest,
    private val onBookmarkPositioned: (LayoutCoordinates) -> Unit,
    private val tint: Long,
    private val onActionClick: (QuestDetailsAction) -> Unit,
    private val questState: QuestState,
    private val actions: QuestActions,
    private val showLeaveOption: Boolean,
    private val menuExpanded: MutableState<Boolean>,
) {
    @Composable
    operator fun RowScope.invoke() {
        // Bookmark icon
        MenuIcon(
            modifier = testTag(R.string.cd_cta_questDetails_bookmark, Modifier)
                .onGloballyPositioned {
                    onBookmarkPositioned(it)
                },
            tint = tint,
            icon = if (quest.isFavourite) {
                R.drawable.ic_favourite_red
            } else {
                R.drawable.ic_un_favourite_white
            },
            onClick = { onActionClick(QuestDetailsAction.Bookmark) },
        )

        val isNotJoined = questState != QuestState.Subscribe && questState != QuestState.BeginQuest
        val isLeaveQuestDisabled = quest.settings.disableLeaveQuest
        val isLearningModeEnabled = quest.isSupportLearningMode && quest.isCohortReleaseAvailable

        // Can be changed if current quest is not perpetual
        val isChangeReleaseOptionAvailable =
            quest.settings.enableReleaseChange && quest.isCohortReleaseAvailable

        // Uses != true, so a missing release or a null perpetual flag counts as not perpetual;
        // false whenever release change itself is unavailable.
        val isCurrentQuestNotPerpetual =
            isChangeReleaseOptionAvailable && quest.userProgress.release?.perpetual != true
        // For example, a state other than Subscribe or BeginQuest with leaving disabled, no
        // learning mode and no changeable release hides the icon; any one of those three options
        // shows it, and Subscribe or BeginQuest always hides it.
        val showIcon = isNotJoined && (!isLeaveQuestDisabled || isLearningModeEnabled || isCurrentQuestNotPerpetual)

        // Menu
        MenuIcon(
            modifier = testTag(R.string.cd_cta_questDetails_moreOptions, Modifier)
                .onGloballyPositioned {
                    menuExpanded.value = true
                },
            tint = tint,
            icon = R.drawable.ic_more,
            needToShow = showIcon,
            onClick = { actions.onMenuOption(quest, showLeaveOption, onActionClick) },
        )
    }
}
