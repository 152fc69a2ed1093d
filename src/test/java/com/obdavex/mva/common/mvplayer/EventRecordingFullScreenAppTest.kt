package com.obdavex.mva.common.mvplayer

import android.content.pm.PackageManager
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.mva.ui.eventrecording.MVPlayerRecordingVideoFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import start.trustServer
import stubs.server.AppServer
import unnamed.Recording

// An event's recording in the booted app: the details screen of event ev-1 opens a recording (as its
// recordings list hands it over) in the full-screen player, which puts the recording fragment in
// and loads and plays the recording's mp4 from the media host (stubs.server, a 2 s clip there).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventRecordingFullScreenAppTest {

  @Test
  fun recordingOpensFullScreenAndLoadsItsVideo() {
    ShadowChoreographer.setPaused(true)
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))

    val details = Robolectric.buildActivity(EventDetailsActivity::class.java,
      android.content.Intent().putExtra(EventDetailsActivity.EVENT_ID, "ev-1")).setup().get()
    val url = "https://assets.example/stubs/events/ev-1/recording-1.mp4"
    details.openRecording(null, Recording("rec-1", "Morning session", 1, url, "", "1 MB", 2.0))
    val opened = shadowOf(details).nextStartedActivity
    assertEquals(MVPlayerFullScreen::class.java.name, opened.component!!.className)

    val controller = Robolectric.buildActivity(MVPlayerFullScreen::class.java, opened).setup()
    val screen = controller.get()
    val fragment = screen.supportFragmentManager.findFragmentByTag("VideoFragment") as MVPlayerRecordingVideoFragment
    val player: MVPlayer = await { fragment.mvPlayer }
    // The fragment plays at once: the 2 s clip is Ready, then soon Ended.
    val state: MVPlayerState = await { player.getPlayerStateLiveData().value.takeIf { it == MVPlayerState.Ready || it is MVPlayerState.Ended || it is MVPlayerState.Error } }
    assertEquals(false, state is MVPlayerState.Error)
    assertEquals(url to 2000L, player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() to player.player!!.duration)
    assertEquals("Morning session", fragment.currentMedia!!.mediaName)

    // Leaving it puts it in picture-in-picture on a phone that has the feature. The platform lets an activity in
    // only when its registration supports it (Robolectric's enters either way), so that is read as the platform reads it.
    shadowOf(screen.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
    controller.userLeaving()
    assertTrue(screen.isInPictureInPictureMode)
    assertTrue(screen.packageManager.getActivityInfo(screen.componentName, 0).supportsPictureInPicture())
  }

  companion object {
    private lateinit var server: AppServer

    // Started before the app boots, so the app's clients trust the stand-in's certificate; the
    // player streams with HttpURLConnection, whose default TLS context is set to that store here.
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
