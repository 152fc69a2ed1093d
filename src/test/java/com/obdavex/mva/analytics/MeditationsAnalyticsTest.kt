package com.obdavex.mva.analytics

import android.Manifest
import android.content.Context
import android.os.Looper
import com.obdavex.mva.meditation.di.MeditationsPrivateModule
import com.segment.analytics.QueueFile
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

// An event tracked through the helper the meditation module provides reaches the Segment client:
// it lands in the client's disk queue (the queue its uploads are read from), with its properties
// and the helper's super properties.
@RunWith(RobolectricTestRunner::class)
class MeditationsAnalyticsTest {

  @Test
  fun trackedEventReachesSegmentQueue() {
    val app = RuntimeEnvironment.getApplication()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    val helper = MeditationsPrivateModule().provideMVAnalytics(app, null)

    helper.tracker.track("meditation_started", mapOf("media_id" to 201), null, null)

    val queue = File(app.getDir("segment-disk-queue", Context.MODE_PRIVATE), "mva-android")
    val deadline = System.currentTimeMillis() + 60_000
    var payload: String? = null
    while (payload == null && System.currentTimeMillis() < deadline) {
      Thread.sleep(200)
      // The client hands events to its integrations on the main looper.
      shadowOf(Looper.getMainLooper()).idle()
      if (queue.exists()) {
        val file = QueueFile(queue)
        payload = if (file.isEmpty) null else String(file.peek())
        file.close()
      }
    }
    assertTrue(payload, payload != null && payload.contains("\"event\":\"meditation_started\""))
    assertTrue(payload, payload!!.contains("\"media_id\":201"))
    assertTrue(payload, payload.contains("\"platform\":\"android\""))
  }
}
