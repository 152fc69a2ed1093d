/*
 * Row kinds for the categorised quest list: header, quest row and divider.
 */
package com.obdavex.mva.quests.discovertab.presentation.view.model

import com.obdavex.mva.database.entities.category.StoreCategory
import com.obdavex.mva.quests.discovertab.model.CategoryQuestModel

abstract class QuestsCategoriesItemWrapper(val id: Int) {
  /**
   * Every header has id 1 and every quest row id 2; only Divider's id comes from the caller.
   */
  data class CategoryHeader(val category: StoreCategory) : QuestsCategoriesItemWrapper(1)
  data class QuestItems(val quests: List<CategoryQuestModel>, val categoryName: String?, val filterLang: String?) : QuestsCategoriesItemWrapper(2)
  class Divider(id: Int) : QuestsCategoriesItemWrapper(id)
}
