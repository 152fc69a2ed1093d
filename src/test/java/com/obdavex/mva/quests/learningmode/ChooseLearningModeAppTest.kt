package com.obdavex.mva.quests.learningmode

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// The learning-mode screen of the booted app for the signed-in member (stubs.server): choosing
// self-paced for quest 13 finds its perpetual release, enrolls the member there and goes on to the
// quest's details with the congratulations.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ChooseLearningModeAppTest : ServedAppTest() {

  @Test
  fun selfPacedEnrollsAndOpensTheQuest() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()

    val intent = ChooseLearningModeNewActivity.getInstance(
      Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).get(), 13)
    val activity = Robolectric.buildActivity(ChooseLearningModeNewActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root) { semanticsTexts(root).isNotEmpty() }

    click(semanticsTexts(root).first { it.first == activity.getString(R.string.learning_mode_self_paced) }.second)
    click(semanticsTexts(root).first { it.first == activity.getString(R.string.continue_text) }.second)
    waitUntil(root, Duration.ofMillis(100)) { shadowOf(activity).peekNextStartedActivity() != null }

    assertTrue(activity.isSelfPacedLearning)
    val next = shadowOf(activity).nextStartedActivity
    assertEquals("com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity", next.component?.className)
    assertEquals(13, next.getIntExtra("QUEST_ID", 0))
    assertTrue(next.getBooleanExtra("TRIGGER_CONGRATS_DIALOG_ON_ENROLL", false))
    assertTrue(next.getBooleanExtra("INTENT_SELF_PACED_MODE", false))
    // The server keeps the member's enrolment in quest 13 under its perpetual release (its store is not public).
    val releases = storedRows(server, "enrollments", "userId", "1002")
      .filter { it.get("questId").asString == "13" }.map { it.get("releaseId").asString }
    assertEquals(listOf("1301"), releases)
  }
}
