package com.obdavex.mva.common.mvplayer

import android.content.Intent
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obdavex.module_videoplayer.mvplayer.MVPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartApplication

// The video player's playback services in the booted app: the Hilt service component injects their
// tracking repository; the media service runs in the foreground with its playback notification until
// it stops itself; the job service stops when the player's stop broadcast names it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
class MVPlayerMediaServiceAppTest {

  @Test
  fun mediaServiceRunsInTheForegroundUntilItStops() {
    val controller = Robolectric.buildService(MVPlayerMediaService::class.java,
      Intent().putExtra("TRACKING_V2_CONTEXT_ID", 7).putExtra("TRACKING_V2_CONTEXT_NAME", "quest"))
    val service = controller.create().startCommand(0, 1).get()
    service.trackingRepo
    val notification = shadowOf(service).lastForegroundNotification
    assertEquals("MVPlayer", shadowOf(notification).contentTitle)
    assertEquals(false, shadowOf(service).isForegroundStopped)
    controller.destroy()
    assertTrue(shadowOf(service).isForegroundStopped)
    assertTrue(shadowOf(service).isStoppedBySelf)
  }

  @Test
  fun jobServiceStopsOnThePlayersStopBroadcast() {
    val service = Robolectric.buildService(MVPlayerMediaJobService::class.java).create().get()
    service.trackingRepo
    assertTrue(service.onStartJob(null))
    LocalBroadcastManager.getInstance(service).sendBroadcast(
      Intent(MVPlayerMediaJobService.JOB_FINISH_ACTION).putExtra("IS_PLAYER_VISIBLE", false))
    shadowOf(Looper.getMainLooper()).idle()
    // Stopped: the receiver is gone, so the same broadcast reaches nothing.
    assertEquals(false, LocalBroadcastManager.getInstance(service).sendBroadcast(Intent(MVPlayerMediaJobService.JOB_FINISH_ACTION)))
  }

  @Test
  fun jobServiceReleasesTheGivenPlayerWhenStopped() {
    val player = MVPlayer(ProcessLifecycleOwner.get().lifecycle, RuntimeEnvironment.getApplication())
    MVPlayerMediaJobService.mvPlayer = player
    val service = Robolectric.buildService(MVPlayerMediaJobService::class.java).create().get()
    MVPlayerMediaJobService.mvPlayer = null
    assertNotNull(player.player)
    service.onStartJob(null)
    LocalBroadcastManager.getInstance(service).sendBroadcast(
      Intent(MVPlayerMediaJobService.JOB_FINISH_ACTION).putExtra("IS_PLAYER_VISIBLE", false))
    shadowOf(Looper.getMainLooper()).idle()
    // Stopped with the player not shown: the service's helper released the player it was given.
    assertNull(player.player)
  }
}
