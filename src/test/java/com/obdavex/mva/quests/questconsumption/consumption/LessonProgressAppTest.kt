package com.obdavex.mva.quests.questconsumption.consumption

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.R
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.progress.presentation.ProgressActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.LessonCompletionActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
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
import start.nextStarted
import start.semanticsTexts
import start.signIn
import start.storedRows
import start.waitUntil

// A completed lesson shown in Progress, in the booted app (stubs.server): the free user, enrolled in Focus
// Foundations with no lesson done, completes its first lesson; the server keeps it, and the completion
// screen's Progress opens the progress screen, where the first-lesson achievement is now earned.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LessonProgressAppTest : ServedAppTest() {

  @Test
  fun aCompletedLessonEarnsTheFirstLessonAchievement() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn(email = "free@example.com", password = "free-pass-1", id = 1001, uid = "u-free-1001")

    val intent = Intent(app, QuestConsumptionActivity::class.java).putExtra("QUEST_ID", 11).putExtra("PAGE_ID", 1101)
      .putExtra("QUEST_PAGE_TYPE", "").putExtra("IS_PREVIEW", false).putExtra("FROM_DEEPLINK", false)
    val lesson = Robolectric.buildActivity(QuestConsumptionActivity::class.java, intent).setup().get()
    val lessonRoot = lesson.window.decorView
    waitUntil(lessonRoot, Duration.ofMillis(100)) { semanticsTexts(lessonRoot).any { it.first == "Complete lesson" } }
    click(semanticsTexts(lessonRoot).first { it.first == "Complete lesson" }.second)
    var completion: Intent? = null
    waitUntil(lessonRoot, Duration.ofMillis(100)) {
      completion = generateSequence { shadowOf(app).nextStartedActivity }
        .firstOrNull { it.component?.className == LessonCompletionActivity::class.java.name } ?: completion
      completion != null
    }
    assertEquals(listOf("1101"), storedRows(server, "enrollments", "userId", "1001")
      .filter { it.get("questId").asString == "11" }.flatMap { row -> row.getAsJsonArray("completedLessonIds").map { it.asString } })

    val done = Robolectric.buildActivity(LessonCompletionActivity::class.java, completion).setup().get()
    val doneRoot = done.window.decorView
    waitUntil(doneRoot) { semanticsTexts(doneRoot).any { it.first == app.getString(R.string.progress) } }
    click(semanticsTexts(doneRoot).first { it.first == app.getString(R.string.progress) }.second)
    val progressIntent = nextStarted(doneRoot)!!
    assertEquals(ProgressActivity::class.java.name, progressIntent.component?.className)

    val progress = Robolectric.buildActivity(ProgressActivity::class.java, progressIntent).setup().get()
    val root = progress.window.decorView
    val earned = "You completed your first lesson."
    waitUntil(root) { semanticsTexts(root).any { it.first == earned } }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == earned })
  }
}
