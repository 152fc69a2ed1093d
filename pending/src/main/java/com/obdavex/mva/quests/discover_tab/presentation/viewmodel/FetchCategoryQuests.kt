/*
 * Fetches up to limit quests for one category and language from the repository's API call.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel

internal suspend fun fetchCategoryQuests(
  repository: QuestsRepository,
  filterLang: String,
  category: String,
  limit: Int
): List<CategoryQuestModel> {
  // Fixed to true, so callers cannot ask for non-global results.
  val isGlobal = true
  return repository.getQuestsByCategoryFromAPI(filterLang, category, limit, isGlobal)
}
