package com.obdavex.mva.analytics

import com.obdavex.mva.analytics.di.TrackingV2Module
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import stubs.server.AppServer

// A playback-progress batch posted through the tracking v2 service the module builds (analytics.example/v2/events)
// is taken by the analytics service (stubs.server).
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class TrackingV2EventsTest {

  @Test
  fun postedEventsAreTaken() = runBlocking {
    val server = AppServer.start()
    val module = TrackingV2Module()
    val service = module.providesService(module.providesRetrofit())
    val body = """{"type":"event","data":[{"event_name":"assets_played","position":30000}]}"""
      .toRequestBody("application/json".toMediaType())

    val response = service.sendEvent(body)
    server.close()
    assertTrue(response.code().toString(), response.isSuccessful)
  }
}
