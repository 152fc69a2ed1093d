/*
 * Loads the enrolled quests from the repository and exposes them as MVResult states through
 * LiveData. A call may first post a loading state, then each list the repository emits is posted
 * as Empty or Success, and any exception in the collecting coroutine is routed into the same
 * LiveData.
 */
package com.obdavex.mva.quests.enrolled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.common.MVResult.Empty
import com.obdavex.mva.core.common.MVResult.Success
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.core.extensions.handleCoroutineException
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.data.repository.QuestsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EnrolledQuestViewModel(
    val repository: QuestsRepository,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _quests = MutableLiveData<MVResult<List<Quest>>>()
    val quests: LiveData<MVResult<List<Quest>>>
        get() = _quests

    fun getEnrolledQuests(showLoading: Boolean) {

        if (showLoading) {
            // Publishes the loading state before the quests are fetched
            MVResultLiveDataHelpers.showLoadingWithDefaults(0, 1, null, _quests)
        }

        // Collection runs on the injected dispatcher inside viewModelScope, so it stops when the
        // view model is cleared.
        viewModelScope.launch(ioDispatcher + exceptionHandler) {
            repository.getEnrolledQuests()
                .collect { questList ->
                    val result = if (questList.isEmpty()) {
                        Empty(data = questList)
                    } else {
                        Success(data = questList)
                    }
                    // postValue is used because this runs on the injected dispatcher, not
                    // necessarily the main thread.
                    _quests.postValue(result)
                }
        }
    }

    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        exception.handleCoroutineException(_quests)
    }
}
