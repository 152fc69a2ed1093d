package com.obdavex.mva.core.compose.view

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.Color
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The swipe-to-delete card: what it holds is drawn in a colour that stands out from the card.
@RunWith(RobolectricTestRunner::class)
class SwipeToDeleteContainerTest {

  @Test
  fun cardContentIsNotDrawnInTheCardsColour() {
    var background = Color.Unspecified
    var content = Color.Unspecified
    val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    activity.setContent {
      MaterialTheme {
        background = MaterialTheme.colorScheme.background
        SwipeToDeleteContainer(-250f, false, {}, {}, {}) { content = LocalContentColor.current }
      }
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertNotEquals(background, content)
  }
}
