package com.obdavex.connections.features.events.details

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsNode
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.mva.common.mvplayer.MVPlayerFullScreen
import com.obdavex.mva.ui.eventrecording.MVPlayerRecordingVideoFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import start.StartApplication
import start.await
import start.click
import start.semanticsTexts
import start.signIn
import start.trustServer
import start.waitUntil
import stubs.server.AppServer

// An event's recordings in the booted app: the details screen of ev-1 lists the recording the
// platform service (stubs.server) has for it; tapping it opens the full-screen player, which plays
// the recording's mp4 (a 2 s clip there).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventRecordingsAppTest {

  @Test
  fun tappedRecordingPlaysFullScreen() {
    ShadowChoreographer.setPaused(true)
    signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))

    val details = Robolectric.buildActivity(EventDetailsActivity::class.java,
      Intent().putExtra(EventDetailsActivity.EVENT_ID, "ev-1")).setup().get()
    val root = details.window.decorView
    var recording: SemanticsNode? = null
    waitUntil(root, Duration.ofMillis(50)) { recording = semanticsTexts(root).firstOrNull { it.first == "Morning session" }?.second; recording != null }
    click(recording!!)

    val opened = shadowOf(details).nextStartedActivity
    assertEquals(MVPlayerFullScreen::class.java.name, opened.component!!.className)
    val screen = Robolectric.buildActivity(MVPlayerFullScreen::class.java, opened).setup().get()
    val fragment = screen.supportFragmentManager.findFragmentByTag("VideoFragment") as MVPlayerRecordingVideoFragment
    val player: MVPlayer = await { fragment.mvPlayer }
    val state: MVPlayerState = await { player.getPlayerStateLiveData().value.takeIf { it == MVPlayerState.Ready || it is MVPlayerState.Ended || it is MVPlayerState.Error } }
    assertEquals(false, state is MVPlayerState.Error)
    assertEquals("https://assets.example/stubs/events/ev-1/recording-1.mp4" to "Morning session",
      player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() to fragment.currentMedia!!.mediaName)
  }

  companion object {
    private lateinit var server: AppServer

    // Started before the app boots; the player streams with HttpURLConnection, whose default TLS
    // context is set to the server's trust store here.
    @BeforeClass @JvmStatic
    fun startServer() {
      server = AppServer.start()
      trustServer(server)
    }

    @AfterClass @JvmStatic
    fun stopServer() {
      server.close()
    }
  }
}
