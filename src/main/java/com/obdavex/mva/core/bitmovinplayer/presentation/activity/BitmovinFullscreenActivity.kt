package com.obdavex.mva.core.bitmovinplayer.presentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obdavex.mva.core.bitmovinplayer.presentation.view.BitmovinPlayerView
import com.obdavex.mva.core.bitmovinplayer.presentation.view.CustomFullscreenHandler
import com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel.BitmovinPlayerViewModel
import com.obdavex.mva.core.common.IsFeatureEnabledUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Plays one HLS video full screen. Closing (back, the close icon or the player's exit-fullscreen
 * request) returns RESULT_OK with the position, speed and playing state, so the inline player can
 * carry on from there.
 */
@AndroidEntryPoint
class BitmovinFullscreenActivity : Hilt_BitmovinFullscreenActivity() {

  @Inject
  lateinit var isFeatureEnabledUseCase: IsFeatureEnabledUseCase

  private val playerViewModel: BitmovinPlayerViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, window.decorView).apply {
      hide(WindowInsetsCompat.Type.systemBars())
      systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    val videoUrl = intent.getStringExtra(EXTRA_VIDEO_URL).orEmpty()
    val tag = intent.getStringExtra(EXTRA_TAG).orEmpty()
    val seekPositionMs = intent.getLongExtra(EXTRA_SEEK_POSITION_MS, 0L)
    val shouldPlayVideo = intent.getBooleanExtra(EXTRA_SHOULD_PLAY_VIDEO, false)
    val playbackSpeed = intent.getFloatExtra(EXTRA_PLAYBACK_SPEED, 1f)
    val isFromDownload = intent.getBooleanExtra(EXTRA_IS_FROM_DOWNLOAD, false)
    val thumbnailUrl = intent.getStringExtra(EXTRA_THUMBNAIL_URL).orEmpty()
    val subtitle = intent.getStringExtra(EXTRA_SUBTITLE).orEmpty()
    val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL).orEmpty()

    onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() = finishWithResult()
    })

    setContent {
      val playerUiState by playerViewModel.playerUiState.collectAsStateWithLifecycle()
      val fullscreenHandler = remember {
        CustomFullscreenHandler(isFullscreen = true, onExitFullscreenRequested = { finishWithResult() })
      }

      // Runs once per composition of this screen; loadMedia itself skips a pair already loaded.
      LaunchedEffect(videoUrl) {
        playerViewModel.loadMedia(
          mediaId = tag,
          url = videoUrl,
          seekPositionMs = seekPositionMs,
          isFromDownload = isFromDownload,
          thumbnailUrl = thumbnailUrl
        )
        playerViewModel.setPlaybackSpeed(playbackSpeed)
        playerViewModel.playPauseVideo(shouldPlayVideo)
      }

      Box(modifier = Modifier.fillMaxSize().background(Color.Black)) {
        BitmovinPlayerView(
          modifier = Modifier.fillMaxSize(),
          playerState = playerUiState,
          onPlayerDestroy = {},
          title = tag,
          subtitle = subtitle,
          imageUrl = imageUrl,
          fullscreenHandler = fullscreenHandler,
          onFullscreenChanged = null
        )
        IconButton(
          onClick = { finishWithResult() },
          modifier = Modifier.align(Alignment.TopEnd).padding(16.dp)
        ) {
          ComposableSingletonsBitmovinFullscreenActivityKt.closeIcon()
        }
      }
    }
  }

  private fun finishWithResult() {
    playerViewModel.savePlaybackPositionDuration()
    setResult(
      RESULT_OK,
      Intent()
        .putExtra(EXTRA_SEEK_POSITION_MS, playerViewModel.currentPositionMs)
        .putExtra(EXTRA_PLAYBACK_SPEED, playerViewModel.playbackSpeed)
        .putExtra(EXTRA_SHOULD_PLAY_VIDEO, playerViewModel.isPlaying)
    )
    finish()
  }

  companion object {
    private const val EXTRA_VIDEO_URL = "extra_video_url"
    private const val EXTRA_TAG = "extra_tag"
    private const val EXTRA_SEEK_POSITION_MS = "extra_seek_position_ms"
    private const val EXTRA_SHOULD_PLAY_VIDEO = "extra_should_play_video"
    private const val EXTRA_PLAYBACK_SPEED = "extra_playback_speed"
    private const val EXTRA_SOURCE = "extra_source"
    private const val EXTRA_IS_FROM_DOWNLOAD = "extra_is_from_download"
    private const val EXTRA_NEXT_LESSON_TITLE = "extra_next_lesson_title"
    private const val EXTRA_NEXT_LESSON_POSITION = "extra_next_lesson_position"
    private const val EXTRA_NEXT_LESSON_DURATION = "extra_next_lesson_duration"
    private const val EXTRA_NEXT_LESSON_COVER_URL = "extra_next_lesson_cover_url"
    private const val EXTRA_COVER_URL = "extra_cover_url"
    private const val EXTRA_QUEST_NAME = "extra_quest_name"
    private const val EXTRA_LESSON_NAME = "extra_lesson_name"
    private const val EXTRA_THUMBNAIL_URL = "extra_thumbnail_url"
    private const val EXTRA_SUBTITLE = "extra_subtitle"
    private const val EXTRA_IMAGE_URL = "extra_image_url"

    fun createIntent(
      context: Context,
      videoUrl: String,
      tag: String?,
      seekPositionMs: Long,
      shouldPlayVideo: Boolean,
      playbackSpeed: Float,
      source: String = "",
      isFromDownload: Boolean = false,
      nextLessonTitle: String = "",
      nextLessonPosition: Int = 0,
      nextLessonDuration: Int = 0,
      nextLessonCoverUrl: String = "",
      coverUrl: String = "",
      questName: String = "",
      lessonName: String = "",
      thumbnailUrl: String = "",
      subtitle: String = "",
      imageUrl: String? = null
    ): Intent =
      Intent(context, BitmovinFullscreenActivity::class.java)
        .putExtra(EXTRA_VIDEO_URL, videoUrl)
        .putExtra(EXTRA_TAG, tag)
        .putExtra(EXTRA_SEEK_POSITION_MS, seekPositionMs)
        .putExtra(EXTRA_SHOULD_PLAY_VIDEO, shouldPlayVideo)
        .putExtra(EXTRA_PLAYBACK_SPEED, playbackSpeed)
        .putExtra(EXTRA_SOURCE, source)
        .putExtra(EXTRA_IS_FROM_DOWNLOAD, isFromDownload)
        .putExtra(EXTRA_NEXT_LESSON_TITLE, nextLessonTitle)
        .putExtra(EXTRA_NEXT_LESSON_POSITION, nextLessonPosition)
        .putExtra(EXTRA_NEXT_LESSON_DURATION, nextLessonDuration)
        .putExtra(EXTRA_NEXT_LESSON_COVER_URL, nextLessonCoverUrl)
        .putExtra(EXTRA_COVER_URL, coverUrl)
        .putExtra(EXTRA_QUEST_NAME, questName)
        .putExtra(EXTRA_LESSON_NAME, lessonName)
        .putExtra(EXTRA_THUMBNAIL_URL, thumbnailUrl)
        .putExtra(EXTRA_SUBTITLE, subtitle)
        .putExtra(EXTRA_IMAGE_URL, imageUrl)
  }
}
