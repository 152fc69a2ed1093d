/*
 * Loads a master class and its consumption data from MasterClassRepository on the I/O dispatcher
 * and publishes each result as MVResult through two LiveData streams. Each call first sets a
 * loading state. A coroutine then fetches the data and switches to the main dispatcher to post
 * Success. Failures go to a CoroutineExceptionHandler for each stream, which posts a network or
 * generic error on the main dispatcher.
 */
package com.obdavex.mva.masterclass.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.extensions.showError as setError
import com.obdavex.mva.core.extensions.showLoading as setLoading
import com.obdavex.mva.core.extensions.showNetworkError as setNetworkError
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.masterclass.data.repository.MasterClassRepository
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MasterClassViewModel(
  private val masterClassRepository: MasterClassRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher,
) : ViewModel() {

  private val _masterClass = MutableLiveData<MVResult<MasterClassModel>>()
  private val _consumptionLiveData = MutableLiveData<MVResult<Quest>>()

  val masterClassLiveData: LiveData<MVResult<MasterClassModel>> = _masterClass
  val consumptionLiveData: LiveData<MVResult<Quest>> = _consumptionLiveData

  /**
   * An IOException keeps an already loaded Success visible and reports a network error only when
   * nothing has loaded yet; any other exception becomes a generic error.
   */
  private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    viewModelScope.launch(mainDispatcher) {
      if (exception is IOException) {
        if (masterClassLiveData.value !is MVResult.Success) {
          _masterClass.setNetworkError()
        } else if (masterClassLiveData.value is MVResult.Success) {
          // Keep showing the already loaded data on network errors
          _masterClass.value = MVResult.Success((masterClassLiveData.value as MVResult.Success).data)
        } else {
          _masterClass.setError()
        }
      } else {
        _masterClass.setError()
      }
    }
  }

  /**
   * Consumption failures never keep old data: an IOException becomes a network error, and anything
   * else becomes a generic error.
   */
  private val consumptionExceptionHandler = CoroutineExceptionHandler { _, exception ->
    viewModelScope.launch(mainDispatcher) {
      if (exception is IOException) {
        _consumptionLiveData.setNetworkError()
      } else {
        _consumptionLiveData.setError()
      }
    }
  }

  fun getMasterClass(webinarId: Int) {
    masterClassLoadingState()
    // Every distinct value the repository flow emits replaces the current Success, and equal
    // consecutive values are skipped.
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      masterClassRepository
        .getMasterClass(webinarId)
        .distinctUntilChanged()
        .collect {
          // A null emission throws, which ends collection and makes exceptionHandler post a
          // generic error.
          it?.let {
            withContext(mainDispatcher) {
              _masterClass.value = MVResult.Success(it)
            }
          } ?: throw Exception()
        }
    }
  }

  fun getMasterClassConsumptionData(questId: Int) {
    // The value is assigned directly, so this method must be called on the main thread.
    _consumptionLiveData.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + consumptionExceptionHandler) {
      val consumptionData = masterClassRepository.getMasterClassConsumptionDataFromAPI(questId)
      withContext(mainDispatcher) {
        _consumptionLiveData.value = MVResult.Success(consumptionData)
      }
    }
  }

  fun masterClassLoadingState() {
    _masterClass.setLoading()
  }
}
