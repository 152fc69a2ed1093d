package com.obdavex.mva.quests.details

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import start.ServedAppTest
import start.StartApplication
import start.click
import start.signIn
import start.waitUntil
import start.windowTexts

// Changing the learning mode on the quest details screen of the booted app (stubs.server): the member,
// taking quest 13 (which has an upcoming cohort) self-paced, taps "Change learning mode", confirms, and
// the learning mode picker opens.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestChangeLearningModeAppTest : ServedAppTest() {

  /** The texts of all the app's windows: the sheet shows in a window of its own, above the activity's. */
  private fun shown() = windowTexts().map { it.first }

  @Test
  fun changeLearningModeOpensThePickerAfterTheConfirmation() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 13)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Mastery of Habits" in shown() }

    // The learning mode picker's self-paced choice: the member joins the quest's self-paced release.
    activity.enrollToQuest(1301)
    val change = app.getString(R.string.change_learning_mode)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { change in shown() }
    assertTrue(shown().toString(), change in shown())
    click(windowTexts().first { it.first == change }.second)

    val confirm = app.getString(R.string.confirm)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { confirm in shown() }
    assertTrue(shown().toString(), confirm in shown())
    click(windowTexts().first { it.first == confirm }.second)

    val picker = app.getString(R.string.choose_your_learning_mode)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { picker in shown() }
    assertTrue(shown().toString(), picker in shown() && app.getString(R.string.by_cohort) in shown())
  }
}
