package com.obdavex.mva.core.audio.ui

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode

// The audio player's backdrop colours: a cover that is three-quarters red and one-quarter blue
// gives red first, then blue.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundColorExtractorTest {

  @Test
  fun coverGivesItsDominantColoursMostFirst() {
    val cover = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
    for (x in 0 until 40) for (y in 0 until 40) cover.setPixel(x, y, if (y < 30) AndroidColor.RED else AndroidColor.BLUE)
    val colors = mutableStateOf<List<Color>>(emptyList())

    runBlocking { BackgroundColorExtractor(cover, colors).extract() }

    // Palette works on colours reduced to five bits a channel: pure red comes back as 248/255 red.
    assertEquals(listOf("red", "blue"), colors.value.map {
      when {
        it.red > 0.9f && it.green == 0f && it.blue == 0f -> "red"
        it.blue > 0.9f && it.red == 0f && it.green == 0f -> "blue"
        else -> it.toString()
      }
    })
  }
}
