package com.obdavex.mva.controller.util

import android.os.Looper
import java.io.File
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import start.ServedAppTest
import start.StartApplication
import unnamed.MediaPreFetchCache

// The welcome screen's prefetch in the booted app: the shared media cache enqueues the prefetch worker
// with WorkManager, the worker runs and writes the video from the media host into that cache.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MediaPreFetchWorkerAppTest : ServedAppTest() {

  @Test
  fun prefetchWorkerCachesTheVideo() {
    val app = RuntimeEnvironment.getApplication()
    val cache = MediaPreFetchCache(app).also { MediaPreFetchCache.instance = it }
    val url = "https://assets.example/videos/welcome.mp4"

    cache.enqueuePrefetch(arrayOf(url), false)

    val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("javaClass").get().single() }
    val until = System.currentTimeMillis() + 60_000
    while (!work().state.isFinished && System.currentTimeMillis() < until) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(50)
    }
    assertEquals(WorkInfo.State.SUCCEEDED, work().state)
    assertTrue(url in cache.cache.keys)
    assertTrue(cache.cache.getCachedBytes(url, 0, Long.MAX_VALUE) > 0)
  }

  @Test
  fun theCacheKeepsOtherFilesOfTheCacheDirectory() {
    val app = RuntimeEnvironment.getApplication()
    MediaPreFetchCache.instance?.close()
    val other = File(app.cacheDir, "images/cover.jpg").apply { parentFile!!.mkdirs(); writeText("jpeg") }
    MediaPreFetchCache(app).close()
    assertTrue(other.exists())
  }
}
