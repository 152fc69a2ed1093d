/*
 * Scrolls a lazy quest list to the user's resume page. It finds the group whose title matches the
 * resume page's group name, expands that group in both the state list and groups, then computes
 * the flat item index of the page and scrolls there.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.QuestGroupData
import kotlin.jvm.internal.Ref

suspend fun scrollToResumePage(
    list: SnapshotStateList<QuestGroupData>,
    quest: Quest,
    groups: List<QuestGroupData>,
    indexRef: Ref.IntRef,
    listState: LazyListState
) {
    val groupIndex: Int? =
        list.indices.firstOrNull { list[it].groupTitle == quest.userProgress.resumePage?.groupName }
    if (groupIndex != null) {
        val pageIndex = list[groupIndex].pageList.indices.firstOrNull {
            quest.userProgress.resumePage?.let { resumePage ->
                list[groupIndex].pageList[it].id == resumePage.id
            } ?: false
        }
        //expand the group
        list[groupIndex] = QuestGroupData.copyExpanded(list[groupIndex])
        groups[groupIndex].expandGroup()

        if (pageIndex != null) {
            // The count takes one header per group up to the target, all pages of other expanded
            // groups, and pageIndex+1 pages of the target. For example, collapsed group 0,
            // expanded group 1 with 3 pages, and target group 2 with page 1 give positions 0, 4
            // and then 7.
            var itemPosition = -1
            if (groupIndex >= 0) {
                var index = 0
                while (true) {
                    if (list[index].isGroupExpanded()) {
                        itemPosition += if (index == groupIndex) pageIndex + 1 else list[index].pageList.size
                    }
                    itemPosition += 1
                    indexRef.element = itemPosition
                    if (index == groupIndex) {
                        break
                    }
                    index += 1
                }
            }
        }
        if (indexRef.element != -1) {
            listState.scrollToItem(indexRef.element)
        }
    }
}
