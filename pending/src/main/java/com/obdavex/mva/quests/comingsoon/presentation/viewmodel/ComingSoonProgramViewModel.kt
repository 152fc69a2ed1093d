/*
 * Loads programs for an alias into a single LiveData. fetchPrograms starts two independent
 * coroutines on the injected dispatcher, one for coming-soon programs and one for all programs,
 * and both post to the same liveData. Observers therefore get two values in whichever order the
 * calls finish, and exceptionHandler receives a failure from either.
 */
package com.obdavex.mva.quests.comingsoon.presentation.viewmodel

import Sw.e

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.data.repository.QuestsRepositoryImpl

import errorhandling.ExceptionHandler

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class ComingSoonProgramViewModel(
    repository: QuestsRepositoryImpl,
    dispatcher: e
) :
    ViewModel() {

    private val repository: QuestsRepository = repository
    private val dispatcher: CoroutineDispatcher = dispatcher

    val liveData = MutableLiveData<Any>()

    private val exceptionHandler = ExceptionHandler(this)

    fun fetchPrograms(alias: String) {
        // postValue keeps only the latest pending value, so if both results are posted before the
        // main thread runs, observers see just the later one.
        viewModelScope.launch(dispatcher + exceptionHandler) {
            liveData.postValue(repository.getComingSoonPrograms(alias))
        }
        viewModelScope.launch(dispatcher + exceptionHandler) {
            liveData.postValue(repository.getPrograms(alias))
        }
    }

}
