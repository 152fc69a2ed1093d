/*
 * Screen state for category quests: a limit, the selected category and a category list.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.QuestCategory

data class CategoryQuestsUIState(
    val limit: Int,
    val category: QuestCategory,
    val categories: List<QuestCategory> = emptyList(),
)
