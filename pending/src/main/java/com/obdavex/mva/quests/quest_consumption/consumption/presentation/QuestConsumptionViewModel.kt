/*
 * Drives the quest consumption screen by loading a quest, its pages, tasks, video position and
 * completion status through the repositories on ioDispatcher and publishing each outcome to
 * LiveData as MVResult. Each private MutableLiveData backs a read-only public property, and the
 * exception handlers send uncaught coroutine failures to the matching stream as MVResult.Error.
 * Quest loading runs in two stages: local data is shown first, then API emissions are merged with
 * the local task-completion flags. Favourite toggling updates the state immediately and delays the
 * repository call, so a newer toggle can cancel an older pending one.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.R
import com.obdavex.mva.controller.network.QuestGraphQuery
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.core.utils.Event
import com.obdavex.mva.data.favourites.repository.FavouritesRepository
import com.obdavex.mva.database.entities.Tasks
import com.obdavex.mva.database.entities.page.Page
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.section.Section
import com.obdavex.mva.favourites.domain.model.LessonFavouriteUIState
import com.obdavex.mva.profile.update_profile.domain.UpdateProfileUseCases
import com.obdavex.mva.quests.data.repository.QuestsRepository
import com.obdavex.mva.quests.quest_consumption.consumption.data.repository.QuestConsumptionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuestConsumptionViewModel(
  private val questConsumptionRepository: QuestConsumptionRepository,
  private val favouritesRepository: FavouritesRepository,
  private val profileUseCases: UpdateProfileUseCases,
  private val questsRepository: QuestsRepository,
  private val ioDispatcher: CoroutineDispatcher,
  private val mainDispatcher: CoroutineDispatcher
) : ViewModel() {
  private val _questLiveData = MutableLiveData<MVResult<Quest>>()
  private val _pageLiveData = MutableLiveData<MVResult<Page>>()
  private val _taskLiveData = MutableLiveData<MVResult<Tasks>>()
  private val _markAsCompleteLiveData = MutableLiveData<MVResult<Boolean>>()
  private val _currentVideoPosition = MutableLiveData<MVResult<Int>>()
  private val _questCompletedLiveData = MutableLiveData<MVResult<Pair<Boolean, Int>>>()
  /**
   * Seeded with a non-null Event, which toggleFavourite and updateFavouriteState rely on when they
   * read the value with `!!`.
   */
  private val _favouriteLiveData =
    MutableLiveData<Event<LessonFavouriteUIState>>(Event(LessonFavouriteUIState()))
  private val _trackFavourite = MutableLiveData<Event<Pair<Int, Boolean>>>()

  /**
   * Each handler only applies to the root coroutine it is added to, and it replaces any Loading
   * state with Error.
   */
  private val pageExceptionHandler = CoroutineExceptionHandler { _, exception ->
    _pageLiveData.postValue(MVResult.Error(exception))
  }
  private val questExceptionHandlerAPI = CoroutineExceptionHandler { _, exception ->
    _questLiveData.postValue(MVResult.Error(exception))
  }
  private val taskExceptionHandler = CoroutineExceptionHandler { _, exception ->
    _taskLiveData.postValue(MVResult.Error(exception))
  }
  private val markAsCompleteExceptionHandler = CoroutineExceptionHandler { _, exception ->
    _markAsCompleteLiveData.postValue(MVResult.Error(exception))
  }
  /**
   * Written by markPageAsCompleted and readable from outside.
   */
  var questId = 0
  /**
   * Holds the pending delayed favourite mutation, so the next toggleFavourite call can cancel it
   * before it reaches the repository.
   */
  private var favouriteJob: Job? = null

  val questLiveData: LiveData<MVResult<Quest>>
    get() = _questLiveData

  val pageLiveData: LiveData<MVResult<Page>>
    get() = _pageLiveData

  val taskLiveData: LiveData<MVResult<Tasks>>
    get() = _taskLiveData

  val markAsCompleteLiveData: LiveData<MVResult<Boolean>>
    get() = _markAsCompleteLiveData

  val currentVideoPositionLiveData: LiveData<MVResult<Int>>
    get() = _currentVideoPosition

  val questCompletedLiveData: LiveData<MVResult<Pair<Boolean, Int>>>
    get() = _questCompletedLiveData

  val favouriteLiveData: LiveData<Event<LessonFavouriteUIState>>
    get() = _favouriteLiveData

  val trackFavourite: LiveData<Event<Pair<Int, Boolean>>>
    get() = _trackFavourite

  /**
   * Each flow emission sets isSynced on every section and then posts it as Success, so the
   * observer can receive several results after a single Loading.
   */
  fun loadPageDetails(questId: Int, pageId: Long) {
    _pageLiveData.postValue(MVResult.Loading())
    viewModelScope.launch(ioDispatcher + pageExceptionHandler) {
      questConsumptionRepository.loadPageDetails(questId, pageId).collect { page ->
        page.sections.forEach {
          it.isSynced = true
        }
        _pageLiveData.postValue(MVResult.Success(page))
      }
    }
  }

  fun loadQuestDetails(id: Int, data: QuestGraphQuery.QuestDataType) {
    // Uses setValue rather than postValue, so this must be called on the main thread.
    _questLiveData.value = MVResult.Loading()
    viewModelScope.launch(ioDispatcher + questExceptionHandlerAPI) {
      // The main context awaits the local load. A null local quest posts nothing, which leaves
      // Loading in place until the API emits.
      val deferredQuest = async { questConsumptionRepository.loadQuestDetails(id) }
      withContext(mainDispatcher) {
        deferredQuest.await()?.let {
          _questLiveData.value = MVResult.Success(it)
        }
      }
      // A second await returns the same completed result and does not reload.
      val questData = deferredQuest.await()
      // Starts its own coroutine, so this one finishes right after launching it.
      getQuestFromAPI(id, data, questData)
    }
  }

  fun getQuestFromAPI(
    id: Int,
    data: QuestGraphQuery.QuestDataType,
    questData: Quest? = null
  ) {
    viewModelScope.launch(ioDispatcher + questExceptionHandlerAPI) {
      // `also` mutates the emitted quest in place. For each QuestPage, isTaskCompleted is copied
      // from the local page with the same id. `first` throws when no local page matches, and
      // questExceptionHandlerAPI then posts Error.
      questConsumptionRepository.getQuestFromAPI(id, data).collect { quest ->
        val updatedQuest = quest.also { updatedQuest ->
          updatedQuest.pages.filterIsInstance<QuestPage>().forEach { questPage ->
            questData?.let {
              questPage.isTaskCompleted =
                it.pages.filterIsInstance<QuestPage>().first { it.id == questPage.id }
                  .isTaskCompleted
            }
          }
        }
        val dataList = updatedQuest.userAchievementProgress
        // Only the first progress entry is used, and a null progress or total counts as 0.
        if (dataList.isNotEmpty()) {
          AchievementsBadgesEligibility.isQuestCompleted(
            quest.id,
            dataList.first().progress ?: 0,
            dataList.first().total ?: 0
          )
        }
        _questLiveData.postValue(
          MVResult.Success(
            updatedQuest
          )
        )
      }
    }
  }

  fun updateLastPageRead(contentId: Long) {
    viewModelScope.launch(ioDispatcher) {
      try {
        // Any failure is swallowed, with no log and no LiveData update.
        questsRepository.updateLastPageRead(contentId = contentId)
      } catch (ex: Exception) {
        // errors are ignored here
      }
    }
  }

  fun saveSection(section: Section) {
    viewModelScope.launch(ioDispatcher) {
      try {
        questConsumptionRepository.saveSection(section)
      } catch (e: Exception) {
        // A failure is only logged, and observers are not notified.
        CrashLogger.logAndPrintException(e)
      }
    }
  }

  fun markPageAsCompleted(questId: Int, pageId: Long) {
    this.questId = questId
    // Loading and Success are posted only around a repository call that returned normally. If the
    // call throws, markAsCompleteExceptionHandler posts Error instead.
    viewModelScope.launch(ioDispatcher + markAsCompleteExceptionHandler) {
      withContext(mainDispatcher) {
        _markAsCompleteLiveData.postValue(MVResult.Loading())
      }
      questConsumptionRepository.markPageAsCompleted(questId, pageId)
      withContext(mainDispatcher) {
        _markAsCompleteLiveData.postValue(MVResult.Success(true))
      }
    }
  }

  fun toggleFavourite(lessonId: Int?, contentGid: String?) {
    // Cancels a toggle that is still inside its delay, so its repository call never runs.
    favouriteJob?.cancel("A new favourite mutation request came in")
    val oldState = _favouriteLiveData.value!!.peek()

    // Adding a favourite needs lessonId and removing one needs contentGid. If the required one is
    // missing, only an error is shown and isFavourite stays unchanged.
    if ((!oldState.isFavourite && lessonId == null) ||
      (oldState.isFavourite && contentGid == null)
    ) {
      val newState = oldState.copy(
        isLoading = false,
        error = R.string.oops_something_went_wrong,
        updateIcon = false
      )
      _favouriteLiveData.value = Event(newState)
      return
    }
    // Updates optimistically: the icon flips at once, and the saved message appears only when
    // adding.
    val newState = oldState.copy(
      isFavourite = !oldState.isFavourite,
      isLoading = true,
      error = if (!oldState.isFavourite) R.string.bookmark_saved_to_favorite else null,
      updateIcon = true
    )
    _favouriteLiveData.value = Event(newState)
    favouriteJob = viewModelScope.launch(ioDispatcher) {
      // Waits 1500 ms. If the user taps twice within that window, the first job is cancelled
      // during its delay, and only the second job's call is made.
      delay(SNACKBAR_DURATION)
      if (!isActive) return@launch
      // runCatching also catches a CancellationException thrown inside the repository call. The
      // isActive checks below therefore separate cancellation from a real failure.
      val result = runCatching {
        if (newState.isFavourite) {
          favouritesRepository.addLesson(lessonId!!)
        } else {
          favouritesRepository.removeFavourites(arrayOf(contentGid!!))
        }
      }
      if (result.isFailure || !isActive) {
        // error has occurred
        if (isActive && result.isFailure) {
          val errorNewState = newState.copy(
            isFavourite = oldState.isFavourite,
            isLoading = false,
            error = R.string.oops_something_went_wrong,
            updateIcon = false
          )

          _favouriteLiveData.postValue(Event(errorNewState))
        }
        return@launch
      }
      // Track analytics
      _trackFavourite.postValue(Event((lessonId ?: -1) to newState.isFavourite))
      if (newState.isFavourite) {
        // The meta tag is updated only after a successful add.
        profileUseCases.updateMetaTags("favourite_first_lesson_completed")
      }
    }
  }

  /**
   * Replaces only isFavourite, keeps the loading and error fields, and leaves any pending
   * favouriteJob running.
   */
  fun updateFavouriteState(isFavourite: Boolean) {
    val oldState = _favouriteLiveData.value!!.peek()
    val newState = oldState.copy(
      isFavourite = isFavourite
    )
    _favouriteLiveData.value = Event(newState)
  }

  fun getCurrentVideoPosition(id: Int) {
    viewModelScope.launch(ioDispatcher) {
      try {
        val position = questConsumptionRepository.getCurrentVideoPosition(id)
        withContext(mainDispatcher) {
          _currentVideoPosition.postValue(MVResult.Success(position))
        }
      } catch (e: Exception) {
        withContext(mainDispatcher) {
          // A failure is published as VideoPositionError and then logged.
          _currentVideoPosition.postValue(MVResult.Error(VideoPositionError))
        }
        CrashLogger.logAndPrintException(e)
      }
    }
  }

  fun toggleQuestTaskCompletion(questId: Int, pageId: Long, taskId: Int) {
    // GlobalScope keeps this work running after the ViewModel is cleared, unlike the
    // viewModelScope launches.
    GlobalScope.launch(ioDispatcher + taskExceptionHandler) {
      val result = questConsumptionRepository.toggleQuestTaskCompletion(questId, pageId, taskId)
      withContext(mainDispatcher) {
        // The updated page and the task entry looked up by taskId are both posted from the same
        // repository result.
        _pageLiveData.postValue(MVResult.Success(result))
        _taskLiveData.postValue(MVResult.Success(result.tasks[taskId]))
      }
    }
  }

  fun checkQuestCompleted(questId: Int, currentDay: Int) {
    viewModelScope.launch(ioDispatcher) {
      try {
        val result = questConsumptionRepository.isQuestCompleted(questId, currentDay)
        withContext(mainDispatcher) {
          _questCompletedLiveData.postValue(MVResult.Success(result))
        }
      } catch (e: Exception) {
        withContext(mainDispatcher) {
          // A failure is published as QuestCompletedError and then logged.
          _questCompletedLiveData.postValue(MVResult.Error(QuestCompletedError))
        }
        CrashLogger.logAndPrintException(e)
      }
    }
  }

  companion object {
    /**
     * Delay in milliseconds before a favourite change is sent to the repository.
     */
    private const val SNACKBAR_DURATION = 1_500L
  }
}
