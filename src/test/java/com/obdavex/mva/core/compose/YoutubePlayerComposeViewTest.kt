package com.obdavex.mva.core.compose

import android.os.Looper
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.awaitLaidOut
import start.findViews

// The YouTube player card: the player's state changes, as its web page reports them, show or hide its view.
@RunWith(RobolectricTestRunner::class)
class YoutubePlayerComposeViewTest {

  @Test
  fun playerViewStaysShownOncePlaying() {
    // Frames stay paused: the loader's endless animation would keep the looper busy for good.
    ShadowChoreographer.setPaused(true)
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent { AndroidYoutubePlayer(videoUrl = "https://www.youtube.com/watch?v=abc123") }
    val player = awaitLaidOut(activity.window.decorView) {
      findViews(activity.window.decorView, YouTubePlayerView::class.java).singleOrNull()
    }!!
    val page = findViews(player, WebViewYouTubePlayer::class.java).single()
    YouTubePlayerBridge(page).sendStateChange("PLAYING")
    shadowOf(Looper.getMainLooper()).idle()
    assertEquals(View.VISIBLE, player.visibility)
  }
}
