package com.obdavex.mva.quests.details.presentation.view.activity

import android.view.View
import androidx.lifecycle.viewModelScope
import callbacks.NavigationCallbacks
import callbacks.ToolbarCallbacks
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.common.MVResult
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.getUserLevel
import com.obdavex.mva.core.extensions.gone
import com.obdavex.mva.core.extensions.show
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.core.utils.NetworkUtil
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.mva.core.views.AspectRatioImageView
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.database.entities.quest.QuestState
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentCallbacks
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestDetailsFragmentListener
import com.obdavex.mva.ui.views.customviews.curvevideo.MVCurveView
import dagger.hilt.android.AndroidEntryPoint
import databinding.QuestDetailsBinding
import databinding.QuestDetailsHeaderProgress
import imageloader.coverImageLoad
import imageloader.getDrawableCompat
import java.util.Locale
import kotlinx.coroutines.launch
import mappers.TrackMapper
import questcallbacks.QuestHelperCallbacks
import viewmodel.QuestDetailsViewModel

@AndroidEntryPoint
class QuestDetailsNewActivity : BaseCommunityActivity(),
  BusEventCallBacks,
  QuestDetailsFragmentCallbacks,
  View.OnClickListener, QuestHelperCallbacks,
  NavigationCallbacks, ToolbarCallbacks, QuestDetailsFragmentListener {

  lateinit var binding: QuestDetailsBinding
  var questId: Int = 0
  lateinit var mViewModel: QuestDetailsViewModel
  var isUserBanned: Boolean = false
  private lateinit var questDetailsNewHeaderProgress: QuestDetailsHeaderProgress
  private lateinit var quest: Quest
  private lateinit var questState: QuestState

  private fun showEmpty() {
    binding.shimmerLoading.gone()
    binding.emptyLayout.show()
    binding.background.gone()
    binding.tabsContainer.gone()
    binding.header.questDetailsHeaderContainer.gone()
    binding.swipeRefresh.isRefreshing = false
    // The empty view type depends on connectivity at the moment the empty state is shown.
    val emptyType =
      if (NetworkUtil.isNetworkConnected(this)) 101 else 100
    binding.emptyLayout.setNoContentViewType(emptyType)

    // Retry shows the shimmer and reloads the quest with true.
    binding.emptyLayout.onActionTextClickListener {
      showShimmerLoading()
      getQuestFromViewModel(true)
    }
  }

  private fun showErrorSnackBar(type: SnackBarType, message: String? = null) {
    binding.background.gone()
    binding.progressBar.gone()
    binding.shimmerLoading.gone()
    showSnackBar(type, 0, message)
  }

  private fun showHeaderCoverImage() {
    (binding.header.trailerLoopMediaFragmentContainer as MVCurveView).visibility = View.GONE
    (binding.header.headerCoverImage as AspectRatioImageView).visibility = View.VISIBLE
  }

  fun showHideCommunityIcon(): Boolean {
    // Banned users and users below level 3 never get the community icon, whatever
    // hasValidCommunity returns.
    return if (isUserBanned.not() && LoginModule.getUserLevel() >= 3) hasValidCommunity() else false
  }

  private fun showLeaveQuestDialog() {
    val mvResources = ResourceUtils
    val title = mvResources.getString(2131952951)
    val message = mvResources.getString(2131952952)
    val positiveText = mvResources.getString(2131951840)
    val negativeText = mvResources.getString(2131952949).uppercase(Locale.getDefault())
    val mvColors = mvResources.getColor(2131100792)
    DialogUtil.showDialogWithButtonActions(
      this,
      title,
      message,
      positiveText,
      negativeText,
      mvColors,
      0,
      false,
      {
        // Both values are read when the positive button is tapped, so the coroutine keeps that id
        // even if questId changes while the leave request is running.
        val viewModel = mViewModel
        val leaveQuestId = questId
        // Loading is set on the calling thread before the launch, so observers see it before
        // leaveQuest starts on ioDispatcher.
        viewModel.mutableQuestLeaveResult.value = MVResult.Loading()
        viewModel.viewModelScope.launch(viewModel.ioDispatcher + viewModel.coroutineExceptionHandler) {
          viewModel.leaveQuest(questId = leaveQuestId)
        }
      },
      {
        // do nothing
      }
    )
  }

  private fun showLessonCoverImage() {
    questDetailsNewHeaderProgress.run {
      lessonCover.visibility = View.VISIBLE
      trailerPreviewVideo.visibility = View.GONE
      questMeditationImage.visibility = View.GONE
    }
  }

  private fun showLoopingTrailerOrHeaderImage(hideTrailer: Boolean = false) {
    // The trailer loops only if the quest has a trailer asset, the network is up, the quest is
    // neither ongoing nor ongoing-not-started, and the caller did not ask to hide it.
    val shouldLoopTrailer =
      (quest.trailerAsset != null) && (NetworkUtil.isNetworkConnected(this)) &&
          (questState != QuestState.QuestOnGoing && questState != QuestState.QuestOnGoingNotStarted) &&
          hideTrailer.not()

    if (shouldLoopTrailer) {
      if (quest.trailerAsset != null) {
        val trackVideo = TrackMapper.toTrack(quest.trailerAsset!!)
        val loopMediaTrailer = getTrailerMVPlayerLoopMediaFragment(false)
        if (loopMediaTrailer == null) {
          createMVPlayerTrailer(
            false,
            trackVideo,
            binding.header.trailerLoopMediaFragmentContainer as MVCurveView,
            null,
            true
          )
        } else {
          // An existing loop fragment is reused rather than recreated; it is paused only when its
          // sound is on.
          if (getTrailerMVPlayerLoopMediaFragment(false)?.isMediaMuted() == false) {
            getTrailerMVPlayerLoopMediaFragment(false)?.pauseVideo()
          }
        }
        (binding.header.headerCoverImage as AspectRatioImageView).visibility = View.INVISIBLE
        (binding.header.trailerLoopMediaFragmentContainer as MVCurveView).visibility = View.VISIBLE
      } else {
        showHeaderCoverImage()
      }
    } else {
      showHeaderCoverImage()
      // The trailer is paused when the cover takes its place, so it does not keep playing behind
      // the image.
      pauseTrailerVideo(false)
    }
  }

  private fun showMeditationCoverImage() {
    questDetailsNewHeaderProgress.run {
      lessonCover.visibility = View.INVISIBLE
      trailerPreviewVideo.visibility = View.GONE
      questMeditationImage.visibility = View.VISIBLE
    }
  }

  private fun showPostEnrollTrailerVideo() {
    // With no current page, -1 is used, so previewPageObject is null unless a page has that id.
    val currentPageId = quest.userProgress.page?.id ?: -1
    // The page the user is currently on, if it is part of the quest
    val previewPageObject =
      quest.pages?.firstOrNull { it.id == currentPageId }
    val sectionType =
      getQuestDetailsHelper().getSectionType(previewPageObject?.sections)
    val isMeditationOrAudio =
      (sectionType == "meditation" || sectionType == "audio")
    if (isMeditationOrAudio) {
      questDetailsNewHeaderProgress.questMeditationImage.coverImageLoad(
        previewPageObject?.coverAsset?.url.toString(),
        questDetailsNewHeaderProgress.questMeditationImage.getDrawableCompat(2131232317)
      )
      showMeditationCoverImage()
    } else {
      val shouldLoopTrailer =
        (quest.trailerAsset != null) && (NetworkUtil.isNetworkConnected(this))
      if (shouldLoopTrailer) {
        // The pre-enroll trailer (false) is paused and removed before the post-enroll one (true)
        // is set up, so two trailers never play at once.
        getTrailerMVPlayerLoopMediaFragment(false)?.let { loopMediaTrailer ->
          loopMediaTrailer.pauseVideo()
          removeFragment(loopMediaTrailer)
        }

        val trackVideo = TrackMapper.toTrack(quest.trailerAsset!!)
        val loopMediaTrailer = getTrailerMVPlayerLoopMediaFragment(true)
        if (loopMediaTrailer == null) {
          createMVPlayerTrailer(
            true,
            trackVideo,
            questDetailsNewHeaderProgress.trailerPreviewVideo,
            null,
            true
          )
        } else if (!loopMediaTrailer.isMediaMuted()) {
          loopMediaTrailer.onResume()
        }

        questDetailsNewHeaderProgress.trailerPreviewVideo.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the lesson cover's space under the preview video.
        questDetailsNewHeaderProgress.lessonCover.visibility = View.INVISIBLE
        questDetailsNewHeaderProgress.questMeditationImage.visibility = View.GONE
      } else {
        showLessonCoverImage()
        pauseTrailerVideo(true)
      }
    }
  }
}
