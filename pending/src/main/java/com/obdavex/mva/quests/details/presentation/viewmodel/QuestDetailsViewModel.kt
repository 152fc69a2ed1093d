/*
 * Runs the quest details screen. It loads a quest from the local database and from the API at the
 * same time, and it handles enrolling, leaving the quest and loading quest resources. Each outcome
 * is published as an MVResult on LiveData. Work runs on ioDispatcher, and results are written back
 * on mainDispatcher. Each operation has its own CoroutineExceptionHandler, which turns failures
 * into Empty or error states. The isFetchingFromApi and isFetchingFromDb flags let one source hold
 * back an Empty result while the other source is still loading.
 */
package com.obdavex.mva.quests.details.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.handleCoroutineExceptionList
import com.obdavex.mva.core.extensions.showError
import com.obdavex.mva.core.extensions.showLoading
import com.obdavex.mva.core.extensions.showNetworkError
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.model.quests.QuestGroupData
import com.obdavex.mva.model.quests.UnEnrollQuestAPI
import com.obdavex.mva.quests.details.domain.QuestDetailsDomainModel
import com.obdavex.mva.quests.details.domain.QuestResourceData
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class QuestDetailsViewModel(
  var domain: QuestDetailsDomainModel,
  private val ioDispatcher: CoroutineDispatcher,
  val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  /**
   * On an API failure, clears the API flag and posts the last database quest if it has complete
   * data; otherwise it posts Empty only when the database load has finished.
   */
  private val questExceptionHandlerApi = object : CoroutineExceptionHandler,
      AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {


      isFetchingFromApi = false
      viewModelScope.launch(mainDispatcher) {
        if (checkIfQuestContainsValidData(quest)) {
          _questLiveData.value = MVResult.Success(quest)
        } else if (!isFetchingFromDb) {
          _questLiveData.value = MVResult.Empty(null)
        }
      }
    }
  }

  /**
   * On a database failure, clears the database flag and posts Empty only if no API fetch is in
   * progress.
   */
  private val questExceptionHandler = object : CoroutineExceptionHandler,
      AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      isFetchingFromDb = false
      viewModelScope.launch(mainDispatcher) {
        if (!isFetchingFromApi) _questLiveData.value = MVResult.Empty(null)
      }
    }
  }

  /**
   * Any enrolment failure, of any exception type, ends in the error state on _enrollUser.
   */
  private val exceptionHandler = object : CoroutineExceptionHandler,
      AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      viewModelScope.launch(mainDispatcher) {
        _enrollUser.showError()
      }

    }
  }

  private val leaveQuestExceptionHandler = object : CoroutineExceptionHandler,
      AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      viewModelScope.launch(mainDispatcher) {
        // An IOException is reported as a network error; every other exception becomes a generic
        // error.
        if (exception is IOException) {
          _leaveQuestLiveData.showNetworkError()
        } else {
          _leaveQuestLiveData.showError()
        }
      }

    }
  }

  private val questResourceExceptionHandler = object : CoroutineExceptionHandler,
      AbstractCoroutineContextElement(CoroutineExceptionHandler) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
      viewModelScope.launch(mainDispatcher) {
        // Leaves the mapping from exception to resource state to handleCoroutineExceptionList.
        handleCoroutineExceptionList(exception, _questResources)
      }
    }
  }

  /**
   * Valid means non-null with a first page whose hasCompleteData is true. Pages of size 0 fail the
   * check, and null pages fail because the null-safe get yields null, which is not true.
   */
  fun checkIfQuestContainsValidData(questData: Quest?): Boolean = when {
    (questData != null && questData.pages?.size != 0 && questData.pages?.get(0)?.hasCompleteData == true) -> {
      true
    }
    else -> false
  }

  /**
   * Holds the latest database emission so the API exception handler can still show it after a
   * failed fetch.
   */
  var quest: Quest? = null
  internal val _questLiveData = MutableLiveData<MVResult<Quest>>()
  internal val _leaveQuestLiveData = MutableLiveData<MVResult<Unit>>()
  /**
   * The previous group list is passed back into processQuest on the next call, and the returned
   * list replaces it.
   */
  private var prevGroups: List<QuestGroupData> = emptyList()

  internal var _enrollUser = MutableLiveData<MVResult<Unit>>()
  internal var _questResources = MutableLiveData<MVResult<List<QuestResourceData>>>()


  /**
   * Both flags are read and written from the handlers, the collectors and getQuestById; they only
   * suppress Empty results and never block Success.
   */
  var isFetchingFromApi = false
  internal var isFetchingFromDb = false

  fun enrollUser(id: Int) {
    _enrollUser.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + exceptionHandler) {
      // Each emission updates the state: a non-null value becomes Success, and null becomes Empty.
      domain.enrollUser(id).collect {
        withContext(mainDispatcher) {
          if (it != null) {
            _enrollUser.value = MVResult.Success(null)
          } else {
            _enrollUser.value = MVResult.Empty(null)
          }
        }
      }
    }
  }

  fun getCurrentPage() = domain.mCurrentPage

  fun getGroupList(quest: Quest): List<QuestGroupData> {
    prevGroups = domain.processQuest(quest, prevGroups).toList()
    return prevGroups
  }

  fun getEnrollUser(): LiveData<MVResult<Unit>> {
    return _enrollUser
  }

  fun getLeaveQuestLiveData(): LiveData<MVResult<Unit>> {
    return _leaveQuestLiveData
  }

  /**
   * Marks the database load as running, then starts collecting the database flow, then marks the
   * API fetch as running and starts it.
   */
  fun getQuestById(id: Int, data: QuestGraphQuery.QuestDataType, showLoading: Boolean) {
    isFetchingFromDb = true

    if (showLoading) _questLiveData.showLoading()
    viewModelScope.launch(ioDispatcher + questExceptionHandler) {
      // Every emission replaces quest. A null or incomplete quest is posted as Empty only while no
      // API fetch is running, so a pending fetch keeps the current state.
      domain.getQuestFromLocalDb(id).collect {
        quest = it
        withContext(mainDispatcher) {
          when {
            (it != null) -> when {
              (checkIfQuestContainsValidData(it)) -> _questLiveData.value = MVResult.Success(it)
              else -> {
                if (!isFetchingFromApi) _questLiveData.value = MVResult.Empty(it)
              }
            }
            else -> {
              if (!isFetchingFromApi) _questLiveData.value = MVResult.Empty(it)
            }
          }
          // Cleared on the main dispatcher after each emission is handled, so later Empty
          // decisions by the API handler see the database as done.
          isFetchingFromDb = false
        }
      }
    }
    // Set before getQuestFromApi launches, so database emissions handled afterwards do not post
    // Empty ahead of the API result.
    isFetchingFromApi = true
    getQuestFromApi(id, data)
  }

  fun getQuestFromApi(id: Int, data: QuestGraphQuery.QuestDataType, showLoading: Boolean = false) {
    if (showLoading) {
      _questLiveData.showLoading()
    }
    viewModelScope.launch(ioDispatcher + questExceptionHandlerApi) {
      // On success, nothing is posted here; only the flag is cleared.
      domain.getQuestByIdFromApi(id, data)
      isFetchingFromApi = false
    }
  }

  fun getQuestResources(): LiveData<MVResult<List<QuestResourceData>>> {
    return _questResources
  }

  fun getQuestStartTime(quest: Quest) = domain.getQuestStartTime(quest)

  fun getQuestState(): LiveData<MVResult<Quest>> {
    return _questLiveData
  }

  fun unEnrollQuest(questId: Int) {
    _leaveQuestLiveData.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + leaveQuestExceptionHandler) {
      // A null response becomes Empty, and any non-null UnEnrollQuestAPI becomes Success.
      val result: UnEnrollQuestAPI? = domain.unEnrollQuest(questId)

      withContext(mainDispatcher) {
        when (result) {
          null -> _leaveQuestLiveData.value = MVResult.Empty(null)
          else -> _leaveQuestLiveData.value = MVResult.Success(null)
        }
      }
    }
  }

  fun updateQuestPageInfo(page: Page) {
    domain.updateQuestPageInfo(page)
  }

  fun getQuestResources(questId: Int) {
    _questResources.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + questResourceExceptionHandler) {
      domain.getQuestResources(questId).collect {
        withContext(mainDispatcher) {
          // An empty list becomes Empty carrying an empty list; any other list becomes Success.
          _questResources.value = when {
            it.isEmpty() -> MVResult.Empty(emptyList())
            else -> MVResult.Success(it)
          }
        }
      }
    }
  }
}
