/*
 * Shows the progress screen for one meditation media item: onCreate reads the media and quest id
 * from the launching intent, starts target loading in MeditationTargetsViewModel and hands both
 * the activity and the media to the Compose content. The Compose layer calls back into the public
 * methods here for sharing, rating and bookmarking, which delegate to MeditationsViewModel and
 * report analytics. Bus events, registered in onCreate and removed in onDestroy, clear the
 * selected marker or refresh targets. A successful return from a target editing screen shows a
 * success snackbar and closes this screen.
 */
package com.obdavex.mva.meditation.meditation.presentation.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.core.extensions.SnackBarType
import com.obdavex.mva.core.extensions.showSnackBar
import com.obdavex.mva.core.utils.DialogUtil
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.database.entities.meditation.extensions.isSound
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.openMediaPlayer
import navigation.resolveSource
import unnamed.AnalyticsHelperImpl
import viewmodel.MeditationTargetsViewModel
import viewmodel.MeditationsViewModel
import viewmodel.MeditationsViewModelFactory
import viewmodel.rateMedia

@AndroidEntryPoint
class MeditationTargetProgressActivity : Hilt_MeditationTargetProgressActivity(), BusEventCallBacks {

  @Inject
  lateinit var meditationsViewModelFactory: MeditationsViewModelFactory

  val meditationTargetsViewModel: MeditationTargetsViewModel by viewModels()
  /**
   * Built by the injected factory, so it must not be read before Hilt has injected the field
   * during super.onCreate.
   */
  private val meditationsViewModel: MeditationsViewModel by viewModels(
    factoryProducer = { meditationsViewModelFactory }
  )

  /**
   * Set in onCreate and 0 whenever the quest extra is absent, because both the null-extras
   * fallback and Bundle.getLong default to 0.
   */
  private var questId: Long? = null

  /**
   * Registered as a field so registration happens before the activity starts, as the Activity
   * Result API requires; results other than RESULT_OK, or without the "targets_edited" event, are
   * ignored.
   */
  val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
    if (result.resultCode == RESULT_OK) {
      val data = result.data
      val message = data?.getStringExtra("target_event")
      if (message == "targets_edited") {
        // Finish the activity to return to the previous screen
        this.showSnackBar(
          SnackBarType.Success,
          -1,
          getString(com.obdavex.mva.meditation.R.string.target_update_success)
        )
        finish()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Paired with removeCallback in onDestroy so the bus does not keep calling a destroyed
    // activity.
    BusEventManager.addCallback(this)
    // ovMedia may be null if the extra is missing; the code below falls back to false for the
    // bookmark state and passes null on to the content.
    val ovMedia = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getMediaFromIntent()
    } else {
      @Suppress("DEPRECATION") intent.getParcelableExtra<OVMedia>("EXTRA_OV_MEDIA")
    }
    questId = intent.extras?.getLong("EXTRA_OV_QUEST_ID") ?: 0L

    meditationTargetsViewModel.refreshTargets()
    meditationTargetsViewModel.loadTargetProgress()

    // Initialize with proper bookmark state
    meditationTargetsViewModel.isBookmarked.value = ovMedia?.isFavourite ?: false

    setContent {
      ProgressComposeContent(
        activity = this,
        ovMedia = ovMedia
      )
    }
    // Collected in lifecycleScope, so each offline message opens one info dialog until the
    // activity is destroyed.
    observeViewModel()
  }

  private fun observeViewModel() = lifecycleScope.launch {
    meditationsViewModel.offlineMessage.collect { message -> showOfflineMessageDialog(message) }
  }

  /**
   * The short link is fetched inside the coroutine, so the share sheet opens only after that call
   * returns; a null link is still placed in the share text.
   */
  fun handleMediaShared(media: OVMedia) {
    lifecycleScope.launch {
      showShareIntent(meditationsViewModel.createShortLink(media), media)
    }
  }

  /**
   * A null media is ignored; otherwise the rating goes both through the rateMedia extension and
   * through updateRating with the media id.
   */
  fun onRatingChanged(media: OVMedia?, ratingValue: Float) {
    if (media != null) {
      meditationsViewModel.rateMedia(media, ratingValue)
      meditationsViewModel.updateRating(ratingValue, media.id)
    }
  }

  /**
   * The click is tracked under the "completion screen" label after the player is opened; questId
   * defaults to -1 here rather than using the activity's field.
   */
  private fun onRecommendationClicked(media: OVMedia, questId: Long = -1L, sectionType: String = "") {
    openMediaPlayer(this, media.id, questId, media.isSound(), resolveSource(sectionType, "meditation"))
    meditationTargetsViewModel.trackMediaClicked("completion screen", media)
  }

  fun showBookmarkIcon(): Boolean {
    return amplitudeHelper.isFeatureFlagEnabled("transform-favourites-icon-to-bookmark-icon")
  }

  fun showOfflineMessageDialog(message: String) {
    DialogUtil.showInfoDialog(
      this,
      getString(2131954405),
      message,
      getString(2131954218),
      true
    ) {}
  }

  fun showShareIntent(shortLink: String?, playerTrack: OVMedia) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_TEXT, getString(2131953822, playerTrack.title, shortLink))
    startActivity(Intent.createChooser(intent, getString(2131953823)))
  }

  /**
   * Adding uses the media and the current quest id (0 when unset) while removing uses globalId as
   * a string; both run on the view model's IO dispatcher in viewModelScope, so they are not
   * cancelled with the activity.
   */
  fun toggleFavoriteMedia(isFav: Boolean, ovMedia: OVMedia) {
    val viewModel = meditationsViewModel
    if (isFav) {
      val currentQuestId = questId ?: 0L
      viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
        viewModel.addFavourite(ovMedia, currentQuestId)
      }
    } else {
      val mediaId = ovMedia.globalId.toString()
      viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
        viewModel.removeFavourite(mediaId)
      }
    }
    // Report the bookmark change to analytics
    val eventName = if (isFav) "bookmark_added" else "bookmark_removed"
    // Analytics are sent right away, without waiting for the add or remove coroutine; a null title
    // is reported as an empty string.
    val properties = HashMap<String, Any>()
    properties["media_id"] = ovMedia.id
    properties["media_name"] = ovMedia.title ?: ""
    properties["content_type"] = if (ovMedia.isSound()) "sound" else "meditation"
    (meditationTargetsViewModel.analyticsHelper as AnalyticsHelperImpl).tracker.track(eventName, properties)
  }

  override fun onDestroy() {
    super.onDestroy()
    BusEventManager.removeCallback(this)
  }

  override fun eventStarted(requestType: Int, data: Any?) {
  }

  /**
   * Only request types 1 and 2 are handled; parentId, status and data are not used, so a failed
   * request triggers the same action as a successful one.
   */
  override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
    when (requestType) {
      1 -> {
        meditationTargetsViewModel.clearSelectedMarker()
      }

      2 -> {
        meditationTargetsViewModel.refreshTargets()
      }
    }
  }

  /**
   * Only targets are refreshed; the media, bookmark state and questId read in onCreate keep their
   * earlier values.
   */
  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    meditationTargetsViewModel.refreshTargets()
  }

  companion object
}
