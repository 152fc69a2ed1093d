package com.obdavex.mva.quests.details

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.R
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsComposeActivity
import java.time.Duration
import org.junit.Assert.assertFalse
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
import start.storedRows
import start.waitUntil
import start.windowTexts

// Leaving a quest on its details screen of the booted app (stubs.server): the member enrolled in
// quest 12 taps "Leave quest", confirms in the sheet, and the service no longer has the enrollment.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QuestLeaveAppTest : ServedAppTest() {

  /** The texts of all the app's windows: the sheet shows in a window of its own, above the activity's. */
  private fun shown() = windowTexts().map { it.first }

  @Test
  fun leavingAfterTheConfirmationUnenrolsTheMember() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val intent = Intent(app, QuestDetailsComposeActivity::class.java).putExtra("QUEST_ID", 12)
    val activity = Robolectric.buildActivity(QuestDetailsComposeActivity::class.java, intent).setup().get()
    val leave = app.getString(R.string.leave_quest_title)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { leave in shown() }
    assertTrue(enrolled("1002", "12"))

    click(windowTexts().first { it.first == leave }.second)
    val confirm = app.getString(R.string.confirm)
    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { confirm in shown() }
    click(windowTexts().first { it.first == confirm }.second)

    waitUntil(activity.window.decorView, Duration.ofMillis(100)) { !enrolled("1002", "12") }
    assertFalse(enrolled("1002", "12"))
  }

  /** Whether the service keeps the user's enrollment in the quest (its store is not public). */
  private fun enrolled(userId: String, questId: String): Boolean =
    storedRows(server, "enrollments", "userId", userId).any { it.get("questId").asString == questId }
}
