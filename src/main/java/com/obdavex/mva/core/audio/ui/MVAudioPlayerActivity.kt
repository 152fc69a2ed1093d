/*
 * Plays one audio item on its own screen. The two static starters put the media item into the
 * Intent. One also adds its details, and the other adds tracking extras under literal keys.
 * onCreate calls readArgument before setContent so that the composed player view sees the fields
 * already filled. UI callbacks go to the view model. Play also sends a tracking command and logs a
 * played event, and an effect logs completion once the player reaches Ended.
 */
package com.obdavex.mva.core.audio.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.core.os.BundleCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.audiomodulev2.core.player.MVMediaItem
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.models.AudioResourceDetailsModel
import dagger.hilt.android.AndroidEntryPoint
import com.obdavex.audiomodulev2.core.controller.PlayerState
import javax.inject.Inject
import unnamed.AnalyticsHelper
import unnamed.AnalyticsHelperImpl

@AndroidEntryPoint
class MVAudioPlayerActivity : Hilt_MVAudioPlayerActivity() {

  companion object {

    const val MV_MEDIA_ITEM = "MV_MEDIA_ITEM"
    const val MV_MEDIA_DETAILS = "MV_MEDIA_DETAILS"

    fun startActivity(
      context: Context,
      mvMediaItem: MVMediaItem,
      audioDetails: AudioResourceDetailsModel
    ) {
      val intent = Intent(context, MVAudioPlayerActivity::class.java)
      val bundle = Bundle()
      bundle.putParcelable(MV_MEDIA_ITEM, mvMediaItem)
      bundle.putParcelable(MV_MEDIA_DETAILS, audioDetails)
      intent.putExtras(bundle)
      context.startActivity(intent)
    }

    /**
     * Adds no MV_MEDIA_DETAILS, so mvMediaDetails stays null and the view gets a null model. The
     * tracking values go straight onto the intent, and enabledTrackingV2 and readArgument read
     * them back by the same literal keys.
     */
    fun startActivityWithTracking(
      context: Context,
      mvMediaItem: MVMediaItem,
      eventProperties: HashMap<String, Any>,
      trackingContextV2Id: Int,
      trackingContextV2Name: String
    ) {
      val intent = Intent(context, MVAudioPlayerActivity::class.java)
      val bundle = Bundle()
      bundle.putParcelable(MV_MEDIA_ITEM, mvMediaItem)
      intent.putExtra("eventProperties", eventProperties)
      intent.putExtra("TRACKING_V2_CONTEXT_ID", trackingContextV2Id)
      intent.putExtra("TRACKING_V2_CONTEXT_NAME", trackingContextV2Name)
      intent.putExtras(bundle)
      context.startActivity(intent)
    }
  }

  /**
   * The view model belongs to this activity, and every UI action and the collected uiState come
   * from it.
   */
  internal val viewModel: MVAudioPlayerViewModel by viewModels()

  internal var mvMediaItem: MVMediaItem? = null
  internal var mvMediaDetails: AudioResourceDetailsModel? = null
  private var eventsProperties: HashMap<String, Any>? = null

  @Inject
  lateinit var mvAnalyticsHelper: AnalyticsHelper

  /**
   * Runs only when a context id extra is present, which only startActivityWithTracking puts there.
   * A missing name or media item is put into the bundle as null.
   */
  private fun enabledTrackingV2() {
    if (intent.hasExtra("TRACKING_V2_CONTEXT_ID")) {
      val bundle = Bundle().apply {
        putInt(
          "TRACKING_V2_CONTEXT_ID",
          intent.getIntExtra("TRACKING_V2_CONTEXT_ID", -1)
        )
        putString(
          "TRACKING_V2_CONTEXT_NAME",
          intent.getStringExtra("TRACKING_V2_CONTEXT_NAME")
        )
        putString(
          "TRACKING_V2_ASSET_ID",
          mvMediaItem?.id
        )
      }
      viewModel.sendCustomTrackingCommand("ACTION_TRACKING", bundle)
    }
  }

  /**
   * Does nothing while mvMediaItem is null. When it is set, the tracking command goes out only
   * after playback has been requested.
   */
  internal fun playMedia() {
    mvMediaItem?.let {
      viewModel.playMedia(it)
      // Send tracking event
      enabledTrackingV2()
    }
  }

  private fun readArgument() {
    val extras = intent.extras
    if (extras != null && extras.containsKey(MV_MEDIA_ITEM)) {
      // On API 33 and above the lookup is typed by class, and older versions use the untyped
      // getter. In both cases a missing key leaves the field null.
      mvMediaItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(
          extras,
          MV_MEDIA_ITEM,
          MVMediaItem::class.java
        )
      } else {
        extras.getParcelable(MV_MEDIA_ITEM)
      }
    }

    if (extras != null && extras.containsKey(MV_MEDIA_DETAILS)) {
      mvMediaDetails = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        BundleCompat.getParcelable(
          extras,
          MV_MEDIA_DETAILS,
          AudioResourceDetailsModel::class.java
        )
      } else {
        extras.getParcelable(MV_MEDIA_DETAILS)
      }
    }

    // Only startActivityWithTracking supplies this map. Without it, eventsProperties stays null
    // and neither tracking method sends anything.
    if (intent.hasExtra("eventProperties")) {
      val eventPropertiesData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        intent.getSerializableExtra(
          "eventProperties",
          HashMap::class.java
        )
      } else {
        intent.getSerializableExtra("eventProperties") as? HashMap<*, *>
      }
      // The unchecked cast is needed because Intent extras only yield a raw HashMap.
      eventsProperties = eventPropertiesData as HashMap<String, Any>?
    }
  }

  internal fun trackAssetCompleted() {
    // Goes through the concrete AnalyticsHelperImpl to reach its tracker, so the injected helper
    // must be that class.
    eventsProperties?.let {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
        "quest_asset_completed",
        it
      )
    }
  }

  internal fun trackAssetPlayed() {
    eventsProperties?.let {
      (mvAnalyticsHelper as AnalyticsHelperImpl).tracker().trackEvent(
        "quest_asset_played",
        it
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    readArgument()
    setContent {
      MVTheme {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        // An empty id is passed when no media item was read.
        MVAudioPlayerView(
          mediaId = mvMediaItem?.id.orEmpty(),
          model = mvMediaDetails,
          audioPlayerUIState = uiState.value,
          onPlayMedia = {
            playMedia()
            trackAssetPlayed()
          },
          onBackClicked = ::finish,
          onConnectedChanged = { viewModel.pausePlayer(it) },
          onSeek = { viewModel.onSeek(it) },
          onRewind = { viewModel.seekBackward() },
          onForward = { viewModel.seekForward() },
          onPlaybackClick = { viewModel.togglePlaybackSpeed() }
        )
        // The key is a boolean, so the effect restarts both when the state becomes Ended and when
        // it leaves Ended. The check inside stops the leaving case from tracking. Each new entry
        // into Ended logs completion again.
        LaunchedEffect(key1 = uiState.value.playerUIState.playerState == PlayerState.Ended) {
          if (uiState.value.playerUIState.playerState == PlayerState.Ended) {
            trackAssetCompleted()
          }
        }
      }
    }
  }
}
