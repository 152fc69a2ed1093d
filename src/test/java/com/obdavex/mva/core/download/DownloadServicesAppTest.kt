package com.obdavex.mva.core.download

import android.net.Uri
import android.os.Looper
import androidx.media3.common.util.Util
import androidx.media3.exoplayer.offline.DownloadRequest
import androidx.media3.exoplayer.offline.DownloadService
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.core.busEvents.BusEventManager
import com.obdavex.mva.meditation.mixer.services.MeditationDownloadService
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.ServedAppTest
import start.StartApplication

// The manifest's media3 download services in the booted app (Hilt injects their download manager): a
// lesson download the app starts reaches the lesson service, is fetched from the media host and kept
// under its page, and the service reports it done on the event bus; the meditation service reports its
// finished download under the meditation's id, with the finished code (5) the mixer and HomeActivity read.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class DownloadServicesAppTest : ServedAppTest() {

  private val app = RuntimeEnvironment.getApplication()
  private val events = CopyOnWriteArrayList<Pair<Int, Long>>()
  private val listener = object : BusEventCallBacks {
    override fun eventFinished(requestType: Int, parentId: Long, status: Boolean, data: Any?) {
      events += requestType to parentId
    }
  }

  private fun waitFor(event: Pair<Int, Long>) {
    val until = System.currentTimeMillis() + 60_000
    while (event !in events && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
  }

  @Test
  fun lessonDownloadIsKeptUnderItsPage() = runBlocking {
    BusEventManager.addCallback(listener)
    val service = Robolectric.buildService(LessonDownloadService::class.java).create()
    service.get().downloadUtils.startDownloads(listOf(DownloadRequestModel("lesson-501",
      "https://assets.example/lessons/501.mp3", """{"PAGE_ID":77,"SECTION_ID":501}""")))
    val started = generateSequence { shadowOf(app).nextStartedService }
      .first { it.component?.className == LessonDownloadService::class.java.name }
    service.withIntent(started).startCommand(0, 1)

    waitFor(51 to 77L)
    assertTrue(events.toString(), (51 to 77L) in events)
    val kept = service.get().downloadUtils.getAllDownloadedLessonsByPageId("77").first()
    assertEquals(listOf("lesson-501"), kept.map { it.request.id })
  }

  @Test
  fun meditationDownloadIsReportedUnderItsId() {
    BusEventManager.addCallback(listener)
    val request = DownloadRequest.Builder("meditation-9", Uri.parse("https://assets.example/meditations/9.mp3"))
      .setData(Util.getUtf8Bytes("""{"downloaded_ov_media_id":9}""")).build()
    val service = Robolectric.buildService(MeditationDownloadService::class.java,
      DownloadService.buildAddDownloadIntent(app, MeditationDownloadService::class.java, request, true)).create()
    service.startCommand(0, 1)

    waitFor(5 to 9L)
    assertTrue(events.toString(), (5 to 9L) in events)
  }
}
