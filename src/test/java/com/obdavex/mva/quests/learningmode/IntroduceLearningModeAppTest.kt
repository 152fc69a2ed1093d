package com.obdavex.mva.quests.learningmode

import android.content.Intent
import android.os.Looper
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.learningmode.presentation.view.IntroduceLearningModeActivity
import java.time.Duration
import org.junit.Assert.assertTrue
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

// The learning-mode intro of the booted app: opening it notes that the intro was shown, and
// "got it" closes it.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntroduceLearningModeAppTest : ServedAppTest() {

  @Test
  fun marksTheIntroShownAndClosesOnGotIt() {
    val app = RuntimeEnvironment.getApplication()
    PreferenceManager.initialize(app)
    val intent = Intent(app, IntroduceLearningModeActivity::class.java).putExtra("QUEST_ID", 13)
    val activity = Robolectric.buildActivity(IntroduceLearningModeActivity::class.java, intent).setup().get()
    assertTrue(PreferenceManager.getBoolean("LEARNING_MODE_INTRO_SHOWN", false))

    // Taps within 300 ms of the clock's start count as repeats and are dropped.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    activity.binding.btnLearningModeGotIt.performClick()
    assertTrue(activity.isFinishing)
  }
}
