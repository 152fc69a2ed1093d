package com.obdavex.mva.meditation.meditation.presentation.ui.streaks

import android.content.Intent
import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import com.obdavex.mva.meditation.mixer.presentation.activity.MixerMeditationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.waitUntil

// The streak screen of the booted app, shown after a quest meditation: its continue button opens the
// meditation in the app's mixer with the media and quest ids, and closes the streak screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MeditationStreakAppTest : ServedAppTest() {

  @Test
  fun continueOpensTheMeditationInTheMixer() {
    val app = RuntimeEnvironment.getApplication()
    val media = OVMedia().apply { id = 201L; title = "Morning Clarity" }
    val intent = Intent(app, MeditationStreakActivity::class.java)
      .putExtra("EXTRA_OV_MEDIA", media)
      .putExtra("EXTRA_OV_QUEST_ID", 7L)
    val activity = Robolectric.buildActivity(MeditationStreakActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    val cta = app.getString(com.obdavex.mva.R.string.continue_)
    waitUntil(root) { semanticsTexts(root).any { it.first == cta } }
    click(semanticsTexts(root).first { it.first == cta }.second)

    val started = shadowOf(activity).nextStartedActivity
    assertEquals(MixerMeditationActivity::class.java.name, started.component?.className)
    assertEquals(201L, started.getLongExtra("EXTRA_OV_MEDIA_ID", -1))
    assertEquals(7L, started.getLongExtra("EXTRA_OV_QUEST_ID", -1))
    assertEquals(true, activity.isFinishing)
  }
}
