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

// Changing cohort on the quest details screen of the booted app (stubs.server): the member, enrolled
// in quest 13's upcoming cohort (a quest that allows a change of release), taps "Change cohort" and
// the cohort picker opens over the screen.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestChangeCohortAppTest : ServedAppTest() {

  /** The texts of all the app's windows: the sheet shows in a window of its own, above the activity's. */
  private fun shown() = windowTexts().map { it.first }

  @Test
  fun changeCohortOpensTheCohortPicker() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 13)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Mastery of Habits" in shown() }

    // The cohort picker's choice of a release: the member joins the upcoming cohort.
    activity.enrollToQuest(1302)
    val change = app.getString(R.string.change_cohort)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { change in shown() }
    click(windowTexts().first { it.first == change }.second)

    val title = app.getString(R.string.change_cohort_title)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { title in shown() }
    assertTrue(shown().toString(), title in shown())
  }
}
