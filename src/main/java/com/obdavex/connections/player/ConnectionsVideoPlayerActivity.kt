/*
 * Plays one video URI, taken from the start intent's extras, in a player view. A
 * ConnectionsVideoPlayer is made in each onStart and released in onStop, so playerHolder is
 * non-null only between those calls. onNewIntent stores the new URI and switches playback to it at
 * once while a player exists; otherwise the next onStart picks it up. The play/pause button and a
 * PlayerButtonListener are wired to each new player.
 */
package com.obdavex.connections.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.annotation.OptIn
import com.google.android.exoplayer2.MediaItem
import androidx.media3.common.util.UnstableApi
import com.obdavex.connections.R
import com.obdavex.connections.databinding.ActivityConnectionsVideoPlayerBinding as ConnectionsVideoPlayerBinding
import unnamed.ErrorHandlingActivity
import unnamed.PlayerButtonListener
import unnamed.PlayerVolumeAction
import com.obdavex.mva.core.extensions.click as setOnClickAction
import unnamed.videoPlayerUri

@OptIn(UnstableApi::class)
class ConnectionsVideoPlayerActivity : ErrorHandlingActivity() {

  private var uri: Uri? = null
  var playerHolder: ConnectionsVideoPlayer? = null
  lateinit var binding: ConnectionsVideoPlayerBinding
  var muted = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ConnectionsVideoPlayerBinding.inflate(layoutInflater)
    setContentView(binding.root)
    uri = intent.extras?.videoPlayerUri

    binding.playerView.findViewById<View>(R.id.exo_ffwd)
        ?.setOnClickAction(
            PlayerVolumeAction(this, 0),
        )
    binding.playerView.findViewById<View>(2131427788)
        ?.setOnClickAction(PlayerVolumeAction(this, 1))
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    uri = intent.extras?.videoPlayerUri
    playerHolder?.let { holder ->
      uri?.let { uri ->
        holder.player.setMediaItem(MediaItem.fromUri(uri))
        holder.player.prepare()
        holder.player.play()
      }
    }
  }

  override fun onStart() {
    super.onStart()
    // A new holder is made on every start because onStop released the previous player.
    val holder = ConnectionsVideoPlayer(this, binding.playerView).also { playerHolder = it }
    holder.player.apply {
      // muted is read on every start, so a newly made player starts silent while it is true.
      if (muted) {
        volume = 0F
      }
      uri?.let {
        setMediaItem(MediaItem.fromUri(it))
        prepare()
        play()
      }
    }

    val button = binding.playerView.findViewById<ImageButton>(R.id.exo_play_pause)
    button?.setOnClickListener {
      holder.apply {
        if (player.isPlaying) player.pause() else player.play()
      }
    }
    // The listener gets the button found above, which is null if the layout has no view with that
    // id.
    holder.player.addListener(PlayerButtonListener(button))
  }

  override fun onStop() {
    super.onStop()
    playerHolder?.player?.release()
    playerHolder = null
  }

  companion object {
    fun startActivity(context: Context, videoUri: Uri) {
      val intent = Intent(context, ConnectionsVideoPlayerActivity::class.java)
      // NEW_TASK lets a non-activity context start it. SINGLE_TOP sends a repeat launch to an
      // instance already on top through onNewIntent instead of stacking another.
      intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
      intent.putExtra("video_player_key", videoUri)
      context.startActivity(intent)
    }
  }
}
