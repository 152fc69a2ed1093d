/*
 * Binds one ExoPlayer to the given view when constructed. start loads a URI, prepares it and plays
 * it. The player's resources are freed only through release(), which callers must invoke when they
 * are done.
 */
package com.obdavex.connections.player

import android.content.Context
import android.net.Uri

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.util.Util

class ConnectionsVideoPlayer(val context: Context, private val playerView: PlayerView) {
  val player: ExoPlayer
  val userAgent: String

  init {
    player = SimpleExoPlayer.Builder(context).build()
    playerView.player = player
    userAgent = Util.getUserAgent(playerView.context, "obdavex")
  }

  fun release() {
    player.release()
  }

  /**
   * Each call replaces the current item instead of queueing after it.
   */
  fun start(uri: Uri) {
    val item = MediaItem.fromUri(uri)
    player.setMediaItem(item)
    player.prepare()
    player.play()
  }

  fun stop() {
    player.stop()
  }
}
