/*
 * Supplies QuestCategoryViewModel instances to a ViewModelProvider, passing the two repositories
 * it was built with plus fixed coroutine dispatchers.
 */
package com.obdavex.mva.categories.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.categories.data.repository.CategoryRepository
import com.obdavex.mva.quests.data.repository.QuestsRepository
import kotlinx.coroutines.Dispatchers

/**
 * Holds one reference to each repository, so every view model this factory creates shares the same
 * repository instances.
 */
@StabilityInferred(parameters = 0)
class QuestCategoryViewModelFactory(
    private val categoryRepository: CategoryRepository,
    private val questsRepository: QuestsRepository,
) : ViewModelProvider.Factory {
    /**
     * modelClass is not read: every request returns a QuestCategoryViewModel, given Dispatchers.IO
     * as ioDispatcher and Dispatchers.Main as viewModelDispatcher.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Type erasure leaves the cast to T unchecked here, so the view model is returned as
        // whatever type the caller asked for.
        return QuestCategoryViewModel(
            categoryRepository = categoryRepository,
            questsRepository = questsRepository,
            ioDispatcher = Dispatchers.IO,
            mainDispatcher = Dispatchers.Main,
        ) as T
    }
}
