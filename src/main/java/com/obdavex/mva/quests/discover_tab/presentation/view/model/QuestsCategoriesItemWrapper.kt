/*
 * Sealed set of list entries, either a category header, a group of quests or a divider, each
 * tagged with a fixed id.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.model

import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel

sealed class QuestsCategoriesItemWrapper(val id: Int) {

  data class CategoryHeader(val category: StoreCategory) : QuestsCategoriesItemWrapper(1)

  data class QuestItems(
    val quests: List<CategoryQuestModel>,
    val categoryName: String?,
    val filterLang: String?
  ) : QuestsCategoriesItemWrapper(2)

  /**
   * A plain class, so two Divider instances are never equal.
   */
  class Divider: QuestsCategoriesItemWrapper(3)
}
