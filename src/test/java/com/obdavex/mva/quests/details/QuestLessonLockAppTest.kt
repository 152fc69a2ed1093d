package com.obdavex.mva.quests.details

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import java.time.Duration
import org.junit.Assert.assertNull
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
import start.signIn
import start.waitUntil
import start.windowTexts

// A lesson tapped in the quest details' lessons tab of the booted app (stubs.server) before the member has
// joined the quest (quest 13, owned, not a preview lesson): no lesson opens; the start program sheet shows,
// and its start leads on to the learning mode choice.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestLessonLockAppTest : ServedAppTest() {

  private fun shown() = windowTexts().map { it.first }

  @Test
  fun aLessonBeforeJoiningAsksToStartTheProgram() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 13)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Mastery of Habits" in shown() }
    click(windowTexts().first { it.first == app.getString(R.string.lessons) }.second)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { "Designing your cues" in shown() }

    click(windowTexts().first { it.first == "Designing your cues" }.second)
    val title = app.getString(R.string.start_program_first_title)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { title in shown() }
    assertNull(shadowOf(activity).nextStartedActivity)
    assertTrue(shown().toString(), title in shown())

    click(windowTexts().last { it.first == app.getString(R.string.start_program) }.second)
    val learningMode = app.getString(R.string.choose_your_learning_mode)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { learningMode in shown() }
    assertTrue(shown().toString(), learningMode in shown())
  }
}
