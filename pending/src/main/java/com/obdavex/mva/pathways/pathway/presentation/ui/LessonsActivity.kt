/*
 * Opens the lesson list for one learning pathway and turns the pathway view model's state and
 * events into screen actions. onCreate reads the pathway id from the launch intent, starts
 * collectors for the view model's task, membership and close events, then starts loading the
 * pathway's tasks. Sheet callbacks and button handlers cast the view model to its implementation
 * and launch its suspend operations on the view model's I/O dispatcher. An upcoming-task event is
 * routed by resource type to the video, meditation or audio player activity.
 */
package com.obdavex.mva.pathways.pathway.presentation.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.core.audio.ui.MVAudioPlayerActivity
import com.obdavex.mva.core.audio.util.toMVMediaItem
import com.obdavex.mva.core.compose.view.MVToolbarV2
import com.obdavex.mva.core.extensions.sendBroadcast
import com.obdavex.mva.core.models.AudioResourceDetailsModel
import com.obdavex.mva.core.models.SectionModel
import com.obdavex.mva.core.models.quest.QuestResourceDataType
import com.obdavex.mva.pathways.data.domain.model.PathwayType
import com.obdavex.mva.pathways.data.domain.model.UpcomingTask
import com.obdavex.mva.video.mvplayer.model.MVMedia
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lessonsheetmodel.LessonSheet
import lessonsheetmodel.LessonSheetActionListener
import lessonsheetmodel.RemovePathwayConfirmationSheet
import lessonsheets.LessonBottomSheet
import lessonviewmodel.PathwayLessonViewModel
import lessonviewmodel.PathwayLessonViewModelImpl
import meditation.buildPlayerBundle
import meditation.openMeditationPlayer

@AndroidEntryPoint
class LessonsActivity : Hilt_LessonsActivity(), LessonSheetActionListener {

  /**
   * Assigned in onCreate; any read before that, such as a listener callback, throws because it is
   * lateinit.
   */
  private lateinit var selectedPathwayId: String

  val pathwayLessonViewModel: PathwayLessonViewModel by viewModels<PathwayLessonViewModelImpl>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The intent must carry SELECTED_PATHWAY_ID as a string; if the extras or the value are
    // missing, the double-bang operators throw and the activity fails to start.
    selectedPathwayId = intent.extras!!.getString(SELECTED_PATHWAY_ID)!!
    // Collectors are started before the load is launched, and the id is assigned before both.
    observePathwayLessonViewModel()
    fetchLearningPathwayTask()

    setContent { LessonsScreen(activity = this@LessonsActivity) }
  }

  @Composable
  fun HandleBottomSheets(
    bottomSheet: LessonSheet?,
    onNavClick: () -> Unit,
  ) {
    // A null sheet renders nothing; the nav click is passed on as the sheet's internet-check
    // callback.
    bottomSheet?.let {
      LessonBottomSheet(
        activity = this,
        bottomSheetState = bottomSheet,
        onInternetCheck = onNavClick,
      )
    }
  }

  @Composable
  fun LessonScreenTopNavBar(
    pathwayType: PathwayType,
    onThreeDotClick: () -> Unit,
  ) {
    MVToolbarV2(
      titleContent = {
        LessonTopBarTitle(pathwayType = pathwayType, onThreeDotClick = onThreeDotClick)
      },
      onNavClick = { exitActivity() },
    )
  }

  fun fetchLearningPathwayTask() {
    // The cast is needed because the scope, dispatcher and load call belong to the implementation
    // type, which is also the type viewModels creates.
    with(pathwayLessonViewModel as PathwayLessonViewModelImpl) {
      // The load runs in the view model's scope on its I/O dispatcher rather than in
      // lifecycleScope.
      viewModelScope.launch(ioDispatcher) {
        loadLearningPathwayTask(pathwayId = selectedPathwayId)
      }
    }
  }

  // Each collector runs in its own coroutine tied to the activity's lifecycle.
  private fun observePathwayLessonViewModel() {
    // Every event sends this activity to another screen or finishes it: an upcoming task opens a
    // player, a membership event broadcasts the membership flow, and a close event finishes the
    // activity.
    lifecycleScope.launch {
      (pathwayLessonViewModel as PathwayLessonViewModelImpl).upcomingTaskEvent.collect {
        performPathwayConsumptionTask(it)
      }
    }

    lifecycleScope.launch {
      (pathwayLessonViewModel as PathwayLessonViewModelImpl).membershipEvent.collect {
        navigateToMembershipSubscription()
      }
    }

    lifecycleScope.launch {
      (pathwayLessonViewModel as PathwayLessonViewModelImpl).closeScreenEvent.collect {
        exitActivity()
      }
    }
  }

  fun exitActivity() {
    finish()
  }

  override fun onAcknowledgePathwayCompletion() {
    exitActivity()
  }

  override fun onShowRemovePathwayConfirmation() {
    (pathwayLessonViewModel as PathwayLessonViewModelImpl).bottomSheetState.value = RemovePathwayConfirmationSheet
  }

  override fun onRemovePathway() {
    with(pathwayLessonViewModel as PathwayLessonViewModelImpl) {
      viewModelScope.launch(ioDispatcher) {
        removePathway(pathwayId = selectedPathwayId)
      }
    }
  }

  override fun onRetakePathway() {
    // Uses the id from the loaded pathway progress rather than the intent's id; while progress is
    // still null, the tap does nothing.
    val technologyId = (pathwayLessonViewModel as PathwayLessonViewModelImpl).pathwayState.value.pathwayProgress?.pathwayId
    if (technologyId != null) {
      with(pathwayLessonViewModel as PathwayLessonViewModelImpl) {
        viewModelScope.launch(ioDispatcher) {
          retakePathway(pathwayId = technologyId)
        }
      }
    }
  }

  fun navigateToMembershipSubscription() {
    sendBroadcast("show_membership_flow")
  }

  fun onNextLessonClick() {
    with(pathwayLessonViewModel as PathwayLessonViewModelImpl) {
      // Hides the next-lesson dialog by writing a copy of the state with only that flag turned
      // off.
      val currentState = pathwayState.value.copy(showNextLessonDialog = false)
      _pathwayState.update { currentState }
      // Read after the update, so the task comes from the new state; with no milestone task or no
      // id, nothing is completed.
      val milestoneTask = pathwayState.value.milestoneTask
      milestoneTask?.id?.let { taskId ->
        this@LessonsActivity.markTaskAsCompleted(taskId)
      }
    }
  }

  fun markTaskAsCompleted(taskId: String) {
    with(pathwayLessonViewModel as PathwayLessonViewModelImpl) {
      // Completion runs asynchronously; this method returns before completeTask finishes.
      viewModelScope.launch(ioDispatcher) {
        completeTask(taskId = taskId)
      }
    }
  }

  fun performPathwayConsumptionTask(upcomingTask: UpcomingTask) {
    val taskType = upcomingTask.resourceType
    when (taskType) {
      // LESSON and VIDEO both go to the full-screen video player, using the task's media asset.
      QuestResourceDataType.LESSON, QuestResourceDataType.VIDEO -> {
        val lesson = (upcomingTask.resourceData)
        val videoId = lesson.mediaAsset.id.toString()
        // The title fills both title and description; playback starts at zero with autoplay and no
        // chapters.
        val mvMedia = MVMedia(
          id = videoId,
          title = lesson.title,
          description = lesson.title,
          videoUrl = lesson.mediaAsset?.url.orEmpty(),
          hlsUrl = lesson.mediaAsset?.renditions?.firstOrNull {
            // Picks the first rendition whose id equals "hls" ignoring case, so "HLS" also
            // matches; with none, hlsUrl is an empty string.
            it.id.equals("hls", ignoreCase = true)
          }?.url.orEmpty(),
          poster = lesson.mediaAsset?.thumbnailUrl.orEmpty(),
          startPosition = 0L,
          chapters = emptyList(),
          length = lesson.mediaAsset.duration.toLong(),
          autoPlay = true,
        )

        val playerIntent = Intent(this, MVPlayerFullScreen::class.java)
        // Fixed flags and modes for the player, with the media under MV_MEDIA, all wrapped in one
        // bundle under the player's bundle key.
        val videoBundle = Bundle().apply {
          putBoolean("IS_FIRST_TIME_VIDEO_PLAYED", true)
          putInt("player_MODE", 1)
          putInt(
            "player_type",
            1,
          )
          putParcelable("MV_MEDIA", mvMedia)
        }
        playerIntent.putExtra(
          "com.obdavex.mva.common.mvplayer.MVPlayerFullScreen.bundle",
          videoBundle,
        )
        playerIntent.putExtra("playback_fragment", 1)
        startActivity(playerIntent)
      }

      QuestResourceDataType.SOUND, QuestResourceDataType.MEDITATION -> {
        // SOUND and MEDITATION open the meditation player by the resource id, tagged with a
        // pathways source.
        openMeditationPlayer(
          context = this@LessonsActivity,
          meditationId = upcomingTask.resourceData.id,
          bundle = buildPlayerBundle(
            source = "PATHWAYS",
            sourceName = "pathways",
          ),
        )
      }

      QuestResourceDataType.AUDIO -> {
        val resourceData = upcomingTask.resourceData
        // The audio player takes a SectionModel built from the resource's title, cover and media
        // asset fields.
        val sectionModel = SectionModel()
        sectionModel.sectionTitle = resourceData.title
        sectionModel.imageMode = "align-center"
        sectionModel.assetUrl = resourceData.coverUrl
        sectionModel.primaryUrl = resourceData.mediaAsset.url
        sectionModel.contentType = resourceData.mediaAsset.contentType
        sectionModel.sectionDuration = resourceData.mediaAsset.duration
        sectionModel.sectionId = resourceData.mediaAsset.id
        sectionModel.type = resourceData.mediaAsset.contentType

        val resourceDetailsModel =
          AudioResourceDetailsModel(sectionModel.sectionTitle, sectionModel.authorName, sectionModel.description)
        MVAudioPlayerActivity.startActivity(this@LessonsActivity, sectionModel.toMVMediaItem(), resourceDetailsModel)
      }

      else -> {}
    }
  }

  companion object {

    /**
     * Intent extra key that callers must set to the pathway id when they start this activity.
     */
    const val SELECTED_PATHWAY_ID = "SELECTED_PATHWAY_ID"
  }
}
