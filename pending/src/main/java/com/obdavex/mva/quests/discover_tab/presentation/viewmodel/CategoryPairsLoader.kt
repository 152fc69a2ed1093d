/*
 * Loads one category's quests from the view model's repository, with a language filter and limit
 * fixed at construction.
 */
package com.obdavex.mva.quests.discover_tab.presentation.viewmodel

import com.obdavex.mva.quests.discover_tab.model.CategoryQuestModel

private class CategoryPairsLoader(
    private val viewModel: DiscoverViewModel,
    private val filterLang: String,
    private val limit: Int,
) {
    /**
     * Only the category changes between calls.
     */
    suspend fun invoke(category: String): List<CategoryQuestModel> =
        viewModel.questsRepository.getQuestsByCategory(filterLang, category, limit, true)
}
