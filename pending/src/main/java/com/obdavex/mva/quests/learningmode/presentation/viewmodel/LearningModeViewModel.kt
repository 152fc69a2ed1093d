/*
 * Starts learning-mode load and refresh work for an asset on the IO dispatcher, after first
 * resetting the matching LiveData to Idle; block objects that receive this ViewModel and the asset
 * id do the work itself.
 */
package com.obdavex.mva.quests.learningmode.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import blocks.LoadLearningModeBlock
import blocks.RefreshLearningModeBlock
import com.obdavex.mva.quests.learningmode.data.repository.LearningModeRepository
import com.obdavex.mva.quests.learningmode.data.repository.LearningModeRepositoryImpl
import handlers.ExceptionHandler
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import states.LoadingState

class LearningModeViewModel(
    repository: LearningModeRepositoryImpl,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

    val repository: LearningModeRepository = repository

    val loadingState = MutableLiveData<LoadingState>()
    val errorState = MutableLiveData<LoadingState>()
    val isLoading = MutableLiveData(false)

    val exceptionHandler = ExceptionHandler(this)

    fun refreshLearningMode(assetId: Int) {
        // LiveData.value may only be set on the main thread, so call this from it; unlike load,
        // this launch has no exceptionHandler.
        errorState.value = LoadingState.Idle()
        viewModelScope.launch(ioDispatcher, block = RefreshLearningModeBlock(this, assetId, null))
    }

    fun loadLearningMode(assetId: Int) {
        loadingState.value = LoadingState.Idle()

        // Adding exceptionHandler to the context sends uncaught exceptions from the block to it.
        viewModelScope.launch(ioDispatcher + exceptionHandler, block = LoadLearningModeBlock(this, assetId, null))
    }


}
