package com.obdavex.mva.controller.casting

import com.google.android.gms.cast.MediaTrack
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The media info sent to a cast receiver.
@RunWith(RobolectricTestRunner::class)
class CastVideoProviderTest {

  @Test
  fun mediaInfoCarriesTheGivenTracks() {
    val captions = MediaTrack.Builder(1, MediaTrack.TYPE_TEXT).setSubtype(MediaTrack.SUBTYPE_CAPTIONS)
      .setContentId("https://assets.example/en.vtt").setLanguage("en").build()
    val info = CastVideoProvider.buildMediaInfo("7", "Title", "Subtitle", 60000,
      "https://assets.example/v.m3u8", "application/x-mpegurl", "", listOf(captions))
    assertEquals(listOf(captions), info.mediaTracks)
  }
}
