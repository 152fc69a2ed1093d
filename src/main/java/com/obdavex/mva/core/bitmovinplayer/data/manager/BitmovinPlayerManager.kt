/*
 * Owns at most one Bitmovin player, created lazily, plus two cached web UI view configs, and
 * remembers which media is loaded so playback positions can be saved per media id. loadHlsSource
 * creates the player if needed, picks an offline or streaming HLS source, loads it and seeks to a
 * given or previously saved position. savePlaybackPositionDuration and resetPlaybackPosition write
 * back under that id. destroy clears everything, while rebuildPlayer replaces the player but keeps
 * the media id.
 */
package com.obdavex.mva.core.bitmovinplayer.data.manager

import androidx.annotation.VisibleForTesting
import com.bitmovin.player.api.Player
import com.bitmovin.player.api.source.Source
import com.bitmovin.player.api.source.SourceConfig
import com.bitmovin.player.api.source.SourceType
import com.bitmovin.player.api.ui.PlayerViewConfig
import com.bitmovin.player.api.ui.UiConfig
import com.obdavex.mva.core.bitmovinplayer.di.BitmovinPlayerFactory
import com.obdavex.mva.core.bitmovinplayer.offline.BitmovinOfflineManager
import com.obdavex.mva.core.preferences.PreferenceHelper

class BitmovinPlayerManager(
    private val playerFactory: BitmovinPlayerFactory,
    private val offlineManager: BitmovinOfflineManager,
) {

  private var player: Player? = null
  private var playerViewConfig: PlayerViewConfig? = null
  private var meditationPlayerViewConfig: PlayerViewConfig? = null
  private var mediaId: String? = null

  fun getPlayer(): Player? = player

  /**
   * Built and cached on first read, then cleared by destroy and rebuildPlayer, so the next read
   * builds a new one.
   */
  val viewConfig: PlayerViewConfig
    get() = playerViewConfig ?: buildViewConfig()

  val meditationViewConfig: PlayerViewConfig
    get() = meditationPlayerViewConfig ?: buildMeditationViewConfig()

  val playbackSpeed: Float
    get() = player?.playbackSpeed ?: 1f

  /**
   * Player time is in seconds, so 12.345 s gives 12345 ms, and no player gives 0.
   */
  val currentPositionMs: Long
    get() = ((player?.currentTime ?: 0.0) * 1000).toLong()

  fun isPlaying(): Boolean = player?.isPlaying ?: false

  fun buildPlayer() {
    // Keeps an existing player, so repeated calls never create a second instance.
    if (player != null) return
    player = playerFactory.create()
  }

  fun destroy() {
    player?.destroy()
    player = null
    playerViewConfig = null
    meditationPlayerViewConfig = null
    mediaId = null
  }

  fun rebuildPlayer() {
    player?.destroy()
    player = null
    playerViewConfig = null
    meditationPlayerViewConfig = null
    buildPlayer()
  }

  fun loadHlsSource(
      url: String,
      mediaId: String,
      seekPositionMs: Long? = null,
      isFromDownload: Boolean = false,
      thumbnailUrl: String = "",
  ) {
    if (player == null) buildPlayer()
    this.mediaId = mediaId

    val sourceConfig = if (isFromDownload) {
      // Falls back to streaming the url when no offline config exists for this media id.
      offlineManager.getOfflineSourceConfig(mediaId, url) ?: SourceConfig(url, SourceType.Hls)
    } else {
      SourceConfig(url, SourceType.Hls)
    }

    if (thumbnailUrl.isNotEmpty()) sourceConfig.posterSource = thumbnailUrl

    val source = Source(sourceConfig)

    player?.load(source)

    // A positive seekPositionMs wins, so 90500 becomes 90.5 s. A null or zero value uses the saved
    // position's first value truncated to a whole number, so 42.7 becomes 42.0.
    val seekTime =
        seekPositionMs?.takeIf { it > 0 }?.let { it / 1000.0 }
            ?: (PreferenceHelper.getSavedPlaybackPositionDuration(mediaId).first.toLong() / 1.0)

    // A zero result leaves the player at the start without seeking.
    if (seekTime > 0) {
      player?.seek(seekTime)
    }
  }

  fun seekTo(positionMs: Long) {
    player?.seek(positionMs / 1000.0)
  }

  fun setPlaybackSpeed(speed: Float) {
    player?.playbackSpeed = speed
  }

  fun playPauseVideo(shouldPlay: Boolean) {
    if (shouldPlay) player?.play() else player?.pause()
  }

  fun savePlaybackPositionDuration() {
    val currentPlayer = player ?: return
    val id = mediaId ?: return
    val current = currentPlayer.currentTime
    val duration = currentPlayer.duration
    // Skips saving unless the duration is positive, so nothing is stored for a player without a
    // known length.
    if (duration > 0 && current >= 0) {
      PreferenceHelper.savePlaybackPositionDuration(id, current, duration)
    }
  }

  fun resetPlaybackPosition() {
    val id = mediaId ?: return
    // Stores position zero with the current duration, or zero when no player exists, so the next
    // load without an explicit seek starts at the beginning.
    PreferenceHelper.savePlaybackPositionDuration(id, 0.0, player?.duration ?: 0.0)
  }

  @VisibleForTesting
  internal fun setPlayerForTesting(player: Player?) {
    this.player = player
  }

  @VisibleForTesting
  internal fun setMediaIdForTesting(mediaId: String?) {
    this.mediaId = mediaId
  }

  private fun buildMeditationViewConfig(): PlayerViewConfig {
    // Both view configs share the same CSS and script assets and differ only in the UI factory
    // function named here.
    val customUI = UiConfig.WebUi.Variant.Custom("bitmovin.playerui.UIFactory.buildMeditationUI")
    val uiConfig =
        UiConfig.WebUi(
            "file:///android_asset/bitmovin/custom-bitmovinplayer.css",
            "file:///android_asset/bitmovin/ui-overrides.css",
            "file:///android_asset/bitmovin/custom-bitmovinplayer.js",
            variant = customUI,
        )
    return PlayerViewConfig(uiConfig).apply { meditationPlayerViewConfig = this }
  }

  private fun buildViewConfig(): PlayerViewConfig {
    val customUI = UiConfig.WebUi.Variant.Custom("bitmovin.playerui.UIFactory.buildSmallScreenUI")
    val uiConfig =
        UiConfig.WebUi(
            "file:///android_asset/bitmovin/custom-bitmovinplayer.css",
            "file:///android_asset/bitmovin/ui-overrides.css",
            "file:///android_asset/bitmovin/custom-bitmovinplayer.js",
            variant = customUI,
        )
    return PlayerViewConfig(uiConfig).apply { playerViewConfig = this }
  }

  private fun isPlayerReady(): Boolean = player != null && playerViewConfig != null
}
