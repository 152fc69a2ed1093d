/*
 * Holds a stand-alone course's consumption state in one LiveData that the screen observes. Each
 * load starts two coroutines: one collects the database flow and publishes every non-null resource
 * as Success, the other collects the API flow and publishes only Empty when it yields null.
 * Failures in either path go through a shared exception handler. Playback updates rebuild the
 * current resource's contents off the main thread and push a new Success, cancelling any earlier
 * update still running.
 */
package com.obdavex.mva.standalonecourses.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.module_videoplayer.mvplayer.model.MVMedia
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.handleCoroutineException
import com.obdavex.mva.standalonecourses.data.repository.StandAloneCoursesRepository
import com.obdavex.mva.standalonecourses.domain.model.StandAloneCourseConsumptionModel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The overridden dispatcher, repository, helper and coroutineScope are the members
 * StandAloneCoursesAnalytics declares, supplied here from the constructor and viewModelScope.
 */
class StandAloneCoursesViewModel(
  private val mainDispatcher: CoroutineDispatcher,
  override val ioDispatcher: CoroutineDispatcher,
  override val standAloneRepository: StandAloneCoursesRepository,
  override val analyticsHelper: MVAnalyticsHelper
) : ViewModel(), StandAloneCoursesAnalytics {

  private val _standAloneConsumption: MutableLiveData<MVResult<StandAloneCourseConsumptionModel.Resource?>> =
    MutableLiveData()

  // Errors while loading the consumption are reported through the LiveData on the main thread
  private val standAloneConsumptionExceptionHandler = CoroutineExceptionHandler { _, e ->
    viewModelScope.launch(mainDispatcher) {
      // The handler can run on an IO thread, and LiveData.value may only be set on the main
      // thread, so it launches a new main-dispatcher coroutine.
      e.handleCoroutineException(_standAloneConsumption)
    }
  }

  /**
   * Kept so a newer playback update can cancel one that is still running.
   */
  private var updatePlaybackJob: Job? = null

  fun getStandAloneConsumption(id: String, showLoading: Boolean) {
    // Set synchronously, so the caller must be on the main thread.
    if (showLoading) _standAloneConsumption.value = MVResult.Loading()

    viewModelScope.launch(ioDispatcher + standAloneConsumptionExceptionHandler) {
      // Each emission replaces the current value, and null emissions are skipped so the last
      // resource stays visible.
      standAloneRepository.getStandAloneCourseConsumptionFromDb(id).collect { response ->
        withContext(mainDispatcher) {
          response?.let {
            _standAloneConsumption.value = MVResult.Success(it)
          }
        }
      }
    }
    // The API request runs in parallel, so database and API results can arrive in either order.
    getStandAloneConsumptionFromAPI(id)
  }

  fun getStandAloneConsumptionByQuestId(
    questId: String,
    resourceId: String,
    showLoading: Boolean
  ) {
    if (showLoading) _standAloneConsumption.value = MVResult.Loading()

    viewModelScope.launch(ioDispatcher + standAloneConsumptionExceptionHandler) {
      // The database is read by resourceId alone, while the API call also needs questId.
      standAloneRepository.getStandAloneCourseConsumptionFromDb(resourceId).collect { response ->
        withContext(mainDispatcher) {
          response?.let {
            _standAloneConsumption.value = MVResult.Success(it)
          }
        }
      }
    }
    getStandAloneConsumptionByQuestIdFromAPI(questId, resourceId)
  }

  fun updateVideoPayback(
    oldResource: StandAloneCourseConsumptionModel.Resource,
    changedMedia: MVMedia,
    playing: Boolean
  ) {
    updatePlaybackJob?.cancel()
    updatePlaybackJob = viewModelScope.launch(ioDispatcher + logExceptionHandler) {
      var hasModified = false
      val updatedList = oldResource.contents.toMutableList()

      val listIterator = updatedList.listIterator()
      // Checking isActive lets a cancelled update stop between items.
      while (isActive && listIterator.hasNext()) {
        val old = listIterator.next()
        val updatedContent = when (val content = old.content) {
          is StandAloneCourseConsumptionModel.HeaderContent -> {
            // A header is marked started only once, and an already-started header is left as it
            // is.
            if (content.hasStarted) continue
            old.copy(content = content.copy(hasStarted = true))
          }

          is StandAloneCourseConsumptionModel.VideoContent -> {
            // With changedMedia id "a", the video whose assetId is "a" takes its playback
            // position, becomes current and plays if playing is true, while every other video is
            // set not current and not playing and keeps its progress.
            val isMedia = changedMedia.id == content.assetId
            val newContent = content.copy(
              progress = if (isMedia) changedMedia.playbackPosition else content.progress,
              isCurrent = isMedia,
              isPlaying = isMedia && playing
            )
            // Unchanged items are skipped, so hasModified is set only by a real change.
            if (newContent == content) continue

            old.copy(content = newContent)
          }

          else -> continue
        }

        listIterator.set(updatedContent)
        hasModified = true
      }

      // Rechecking isActive keeps a cancelled update from overwriting a newer one, and nothing is
      // published when no item changed.
      if (isActive && hasModified) {
        val updatedResource = oldResource.copy(contents = ArrayList(updatedList))
        withContext(mainDispatcher) {
          _standAloneConsumption.value = MVResult.Success(updatedResource)
        }
      }
    }
  }

  private fun getStandAloneConsumptionFromAPI(id: String) {
    viewModelScope.launch(ioDispatcher + standAloneConsumptionExceptionHandler) {
      standAloneRepository.getStandAloneCourseConsumptionFromAPI(id).collect { response ->
        withContext(mainDispatcher) {
          // Non-null API results are not published here; only the database flow delivers data.
          if (response == null) _standAloneConsumption.value = MVResult.Empty(null)
        }
      }
    }
  }

  private fun getStandAloneConsumptionByQuestIdFromAPI(questId: String, resourceId: String) {
    viewModelScope.launch(ioDispatcher + standAloneConsumptionExceptionHandler) {
      standAloneRepository.getStandAloneCourseConsumptionByQuestIdFromAPI(questId, resourceId)
        .collect { response ->
          withContext(mainDispatcher) {
            if (response == null) _standAloneConsumption.value = MVResult.Empty(null)
          }
        }
    }
  }

  val standAloneConsumption: LiveData<MVResult<StandAloneCourseConsumptionModel.Resource?>>
    get() = _standAloneConsumption

  override val coroutineScope: CoroutineScope
    get() = viewModelScope
}
