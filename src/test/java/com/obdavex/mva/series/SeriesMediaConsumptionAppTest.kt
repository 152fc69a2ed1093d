package com.obdavex.mva.series

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.loginmodule.model.UserToken
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.SeriesMvPlayerVideoFragment
import com.obdavex.mva.database.entities.channel.ChannelsEntity
import com.obdavex.mva.series.mediaconsumption.presentation.view.SeriesMediaConsumptionActivity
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
import start.trustServer
import stubs.server.AppServer
import unnamed.SeriesScreenLauncher

// A series episode in the booted app: the series screens' launcher opens media 701 of channel 501
// for the signed-in member, the episode screen loads it from the platform GraphQL service
// (stubs.server on this machine) and lists it as one lesson; "start episode" puts the video player
// in the header, which loads the lesson's mp4 rendition from the server (a 2 s clip there).
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesMediaConsumptionAppTest {

  @Test
  fun episodeOpensFromTheSeriesLauncherAndLoadsItsVideo() {
    // Frames run only as the test moves the clock: the loading animations never stop by themselves.
    ShadowChoreographer.setPaused(true)
    val credentials = AuthenticationAPIClient(Auth0("mva-android", "auth.example"))
      .login("member@example.com", "member-pass-2").execute()
    LoginModule.userInfo.setUserToken(
      UserToken(credentials.idToken, credentials.accessToken, credentials.type, credentials.refreshToken))
    // The member's profile as the app keeps it: level 3 (seed), so the episode may be played.
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))

    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    SeriesScreenLauncher.startSeriesMediaConsumption(host, 501, "Calm Minds", 701, "Box Breathing", "video", 601, "Breathing Basics")
    val opened = shadowOf(host).nextStartedActivity
    assertEquals(SeriesMediaConsumptionActivity::class.java.name, opened.component!!.className)

    val activity = Robolectric.buildActivity(SeriesMediaConsumptionActivity::class.java, opened).setup().get()
    val media: ChannelsEntity.Media = await { activity.media.takeIf { it.id == 701L } }
    assertEquals("Box Breathing" to listOf("Box Breathing"), media.title to media.lessons!!.map { it.title })

    // The start button row below the header, as the member scrolls to it and taps it.
    activity.binding.listCourseConsumption.scrollToPosition(1)
    val start: RecyclerView.ViewHolder = await { activity.binding.listCourseConsumption.findViewHolderForAdapterPosition(1) }
    start.itemView.findViewById<View>(R.id.button_start_episode)!!.performClick()
    val player: MVPlayer = await {
      (activity.supportFragmentManager.findFragmentByTag("VideoFragment") as SeriesMvPlayerVideoFragment?)?.mvPlayer
    }
    val state: MVPlayerState = await { player.getPlayerStateLiveData().value.takeIf { it == MVPlayerState.Ready || it is MVPlayerState.Error } }
    assertEquals(MVPlayerState.Ready, state)
    assertEquals("https://assets.example/stubs/channels/media/701/video.mp4" to 2000L,
      player.player!!.currentMediaItem!!.localConfiguration!!.uri.toString() to player.player!!.duration)
  }

  companion object {
    private lateinit var server: AppServer

    // Started before the app boots: the clients the app builds at its start trust the stand-in's
    // certificate only if its trust store is written by then. The player streams with
    // HttpURLConnection, whose default TLS context is set to that store here.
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
