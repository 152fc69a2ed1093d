package com.obdavex.connections.player

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.obdavex.connections.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.StartApplication

// The community post's video player of the booted app: its exoplayer2 PlayerView inflates (the
// layout both player libraries ship under one name is media3's, so the view names exoplayer2's own)
// and plays the post's video, with the play/pause button the activity wires.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ConnectionsVideoPlayerAppTest {

  @Test
  fun playsThePostsVideo() {
    val app = RuntimeEnvironment.getApplication()
    val video = Uri.parse("https://assets.example/stubs/posts/video.mp4")
    val intent = Intent(app, ConnectionsVideoPlayerActivity::class.java).putExtra("video_player_key", video)
    val activity = Robolectric.buildActivity(ConnectionsVideoPlayerActivity::class.java, intent).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    val playerView = activity.binding.playerView
    assertEquals(video to true, playerView.player?.currentMediaItem?.localConfiguration?.uri to playerView.player?.playWhenReady)
    assertNotNull(playerView.findViewById<View>(R.id.exo_play_pause))
  }
}
