package com.obdavex.mva.quests.changeCohort.presentation.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.MVResultLiveDataHelpers
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.changeCohort.data.ChangeCohortRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeCohortViewModel(
  var repository: ChangeCohortRepository,
  val ioDispatcher: CoroutineDispatcher,
  internal val mainDispatcher: CoroutineDispatcher
) : ViewModel() {

  internal val _questLiveData = MutableLiveData<MVResult<Quest>>()
  val questLiveData: LiveData<MVResult<Quest>>
    get() = _questLiveData

  /** True when the user is choosing a first cohort, false when changing it. */
  var isEnrolling = false

  val dispatcher: CoroutineDispatcher
    get() = ioDispatcher

  /** The quest with its releases (cohorts), as fetchReleases loaded it. */
  val releasesResult = MutableLiveData<MVResult<Quest>>()

  val exceptionHandler = CoroutineExceptionHandler { _, _ ->
    releasesResult.postValue(MVResult.Error.GenericError())
  }

  /** Emits once each time enrollUser succeeds. */
  val enrollmentCompleted = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

  suspend fun fetchReleases(questId: Int) {
    val quest = repository.getQuest(questId, QuestGraphQuery.QuestDataType.QUEST_COHORT_DATA)
    releasesResult.postValue(if (quest != null) MVResult.Success(quest) else MVResult.Empty(Quest()))
  }

  /** The quest whose releases (cohorts) the cohort screen lists, as loadReleases loaded it. */
  val releasesState = MutableStateFlow<MVResult<Quest>>(MVResult.Loading())

  val releasesExceptionHandler = CoroutineExceptionHandler { _, _ ->
    releasesState.value = MVResult.Error.GenericError()
  }

  /** The quest loadReleases was last called for; enrollToCohort enrolls in one of its releases. */
  private var cohortQuestId = 0

  suspend fun loadReleases(questId: Int) {
    cohortQuestId = questId
    val quest = repository.getQuest(questId, QuestGraphQuery.QuestDataType.QUEST_COHORT_DATA)
    releasesState.value = if (quest != null) MVResult.Success(quest) else MVResult.Empty(Quest())
  }

  /** The cohort screen's enrolment: null before any, then Loading and its outcome. */
  val enrollState = MutableStateFlow<MVResult<Boolean>?>(null)

  val enrollExceptionHandler = CoroutineExceptionHandler { _, _ ->
    enrollState.value = MVResult.Error.GenericError()
  }

  /** Enrolls the user in the release (cohort) of that id of the quest of loadReleases. */
  suspend fun enrollToCohort(cohortId: Int) {
    val quest = repository.enrollUser(cohortQuestId, cohortId)
    enrollState.value = if (quest != null) MVResult.Success(true) else MVResult.Error.GenericError()
  }

  internal val _enrollUser = MutableLiveData<MVResult<Boolean>>()
  val enrollUser: LiveData<MVResult<Boolean>>
    get() = _enrollUser

  /**
   * Get quest releases
   */
  private val cohortReleaseExceptionHandler = CoroutineExceptionHandler { _, _ ->
    viewModelScope.launch(mainDispatcher) {
      // The exception handler may run on the IO thread, so it relaunches on the main dispatcher
      // before setting LiveData.
      _questLiveData.value = MVResult.Empty(Quest())
    }
  }

  fun getCohortReleases(
    id: Int,
    data: QuestGraphQuery.QuestDataType,
  ) {
    // The LiveData value setter must be called on the main thread, so callers of this method must
    // be on it too.
    _questLiveData.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + cohortReleaseExceptionHandler) {

      // Get the quest data
      val quest: Quest? = repository.getQuest(
        questId = id,
        type = data
      )


      // An exception from getQuest skips this block; the handler then emits the same Empty result
      // as a null quest.
      withContext(mainDispatcher) {
        // Emit the result
        if (quest != null) _questLiveData.value = MVResult.Success(quest)
        else {
          _questLiveData.value = MVResult.Empty(Quest())
        }
      }
    }
  }


  /**
   * Enroll the user
   */
  private val enrollUserExceptionHandler = CoroutineExceptionHandler { _, _ ->
    viewModelScope.launch(mainDispatcher) {
      // Runs for repository exceptions and for a null enroll response.
      MVResultLiveDataHelpers.showErrorWithDefaults(null, 1, null, _enrollUser)
    }
  }

  fun enrollUser(id: Int, releaseId: Int) {
    _enrollUser.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + enrollUserExceptionHandler) {
      val enrollResponse: Quest? = repository.enrollUser(
        questId = id,
        releaseId = releaseId
      )

      withContext(mainDispatcher) {
        if (enrollResponse != null) {
          _enrollUser.value = MVResult.Success(true)
          enrollmentCompleted.tryEmit(Unit)
        } else {
          // Thrown on purpose so that a null response reaches enrollUserExceptionHandler.
          throw Exception()
        }
      }
    }
  }

}
