/*
 * Builds the enrolled-quest view model from a repository and Dispatchers.IO.
 */
package com.obdavex.mva.quests.enrolled

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.mva.quests.data.repository.QuestsRepository
import kotlinx.coroutines.Dispatchers

class EnrolledQuestViewModelFactory(
    private val questRepository: QuestsRepository
) : ViewModelProvider.Factory {

    /**
     * Each call returns a new view model, so its repository is collected off the main thread.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return EnrolledQuestViewModel(
            repository = questRepository,
            ioDispatcher = Dispatchers.IO
        ) as T
    }
}
