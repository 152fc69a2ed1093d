package com.obdavex.mva.series

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.loginmodule.model.MVUserProfileDetails
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import com.obdavex.module_videoplayer.mvplayer.MVPlayerState
import com.obdavex.mva.R
import com.obdavex.mva.common.mvplayer.SeriesMvPlayerVideoFragment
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
import start.signIn
import start.trustServer
import stubs.server.AppServer
import unnamed.SeriesScreenLauncher

// The episode screen hears from its video player: while the lesson's 2 s clip plays its row shows
// "now playing" (play button on), and when the clip ends the player tells the screen, which turns
// the row back.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SeriesNowPlayingAppTest {

  @Test
  fun lessonRowFollowsThePlayer() {
    ShadowChoreographer.setPaused(true)
    signIn()
    LoginModule.userInfo.setUser(MVUserProfileDetails(id = 1002, uid = "u-member-1002", email = "member@example.com",
      userLevel = MVUserProfileDetails.UserLevel(level = 3, bundles = listOf("membership"))))
    val host = Robolectric.buildActivity(Activity::class.java).setup().get()
    SeriesScreenLauncher.startSeriesMediaConsumption(host, 501, "Calm Minds", 701, "Box Breathing", "video", 601, "Breathing Basics")
    val activity = Robolectric.buildActivity(SeriesMediaConsumptionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
    await { activity.media.takeIf { it.id == 701L } }
    val list = activity.binding.listCourseConsumption
    list.scrollToPosition(1)
    val start: RecyclerView.ViewHolder = await { list.findViewHolderForAdapterPosition(1) }
    start.itemView.findViewById<View>(R.id.button_start_episode)!!.performClick()
    val fragment: SeriesMvPlayerVideoFragment = await {
      activity.supportFragmentManager.findFragmentByTag("VideoFragment") as SeriesMvPlayerVideoFragment?
    }
    val player: MVPlayer = await { fragment.mvPlayer }
    await { player.getPlayerStateLiveData().value.takeIf { it == MVPlayerState.Ready } }
    // The member presses play in the player's controls.
    fragment.playPauseVideo(true)
    await { player.getPlayerStateLiveData().value.takeIf { it == MVPlayerState.Ended } }
    // The lesson's row, its play button marking "now playing"; what the screen sets on it from now on is kept.
    val row: CompoundButton = await { list.findViewHolderForAdapterPosition(1)?.itemView?.findViewById(R.id.play_button) }
    val shown = mutableListOf<Boolean>()
    row.setOnCheckedChangeListener { _, checked -> shown += checked }
    // The member pauses, plays and replays the lesson from its start: it plays to its end again.
    fragment.playPauseVideo(false)
    fragment.playPauseVideo(true)
    fragment.replayFromStart()
    await { player.getPlayerStateLiveData().value.takeIf { it != MVPlayerState.Ended } }
    await { player.getPlayerStateLiveData().value.takeIf { it == MVPlayerState.Ended } }
    shadowOf(Looper.getMainLooper()).idle()
    // Playing turned the row on; the end turned it off.
    assertEquals(listOf(true, false), shown)
  }

  companion object {
    private lateinit var server: AppServer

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
