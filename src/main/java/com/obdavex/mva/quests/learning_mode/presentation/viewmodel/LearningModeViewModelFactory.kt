/*
 * Builds LearningModeViewModel from the injected repository and fixed IO and Main dispatchers.
 */
package com.obdavex.mva.quests.learning_mode.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.learning_mode.data.repository.LearningModeRepository
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

class LearningModeViewModelFactory @Inject constructor(
    private val learningModeRepository: LearningModeRepository,
) :
    ViewModelProvider.Factory {

    /**
     * modelClass is not consulted, and each call builds a new LearningModeViewModel that uses IO
     * for repository work and Main for posting results.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return LearningModeViewModel(
            learningModeRepository,
            Dispatchers.IO,
            Dispatchers.Main
        ) as T
    }
}
