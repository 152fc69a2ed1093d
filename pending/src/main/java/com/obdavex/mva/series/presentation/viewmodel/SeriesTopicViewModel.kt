/*
 * Loads a single topic by id and exposes it through loadingState. It publishes an empty state
 * first, then the fetched content.
 */
package com.obdavex.mva.series.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.series.data.repository.SeriesRepository
import com.obdavex.mva.series.data.repository.SeriesRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.ExceptionHandler
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loading.LoadingState

@HiltViewModel
class SeriesTopicViewModel
@Inject
constructor(
  repository: SeriesRepositoryImpl,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

  private val repository: SeriesRepository = repository

  val loadingState: MutableLiveData<LoadingState> = MutableLiveData()

  val exceptionHandler = ExceptionHandler(this)

  fun loadTopic(topicId: Long) {
    loadingState.value = LoadingState()

    // The fetch runs on ioDispatcher. Its result is published back on the main dispatcher because
    // LiveData's value setter requires the main thread.
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      repository.getTopicById(topicId).let {
        withContext(Dispatchers.Main) {
          loadingState.value = LoadingState(content = it)
        }
      }
    }
  }
}
