package com.obdavex.mva.quests.questconsumption.consumption

import android.content.Intent
import androidx.startup.AppInitializer
import com.obdavex.mva.controller.helpers.initializers.internal.LoginModuleInitializer
import com.obdavex.mva.core.utils.PreferenceManager
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import start.composeRoots
import start.semanticsTexts
import start.signIn
import start.waitUntil
import start.windows
import unnamed.DownloadState
import unnamed.PersistentDatabaseHelper

// The lesson screen of the booted app for a lesson the member has downloaded (saved in the app's own
// download table as the lesson screen saves it): its download menu action opens the options sheet,
// which shows the lesson's name and its size as the app formats file sizes (700,000 bytes: "683.6 KB").
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class, qualifiers = "w360dp-h1200dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DownloadedLessonSheetAppTest : ServedAppTest() {

  /** The texts of all the app's windows: the sheet shows in a window of its own, above the activity's. */
  private fun texts() = windows().flatMap { semanticsTexts(it) }.map { it.first }

  @Test
  fun downloadOptionsShowTheLessonSize() {
    val app = RuntimeEnvironment.getApplication()
    AppInitializer.getInstance(app).initializeComponent(LoginModuleInitializer::class.java)
    PreferenceManager.initialize(app)
    PreferenceManager.putBoolean("use_access_token", true)
    signIn()
    val lesson = Lesson(id = 1202, name = "Body scan for sleep", groupName = "Day 2", size = 700_000L,
      sections = emptyList(), sectionIds = emptyList())
    runBlocking(Dispatchers.IO) {
      PersistentDatabaseHelper.getOrCreateDatabase(app)!!.downloadLessonDao().saveDownloadedQuest(
        DownloadedQuest(id = 12, name = "Deep Sleep Journey", authorId = 7, authorName = "Ana Reyes", lessons = listOf(lesson),
          insertedAt = System.currentTimeMillis()))
    }

    val intent = Intent(app, QuestConsumptionActivity::class.java).putExtra("QUEST_ID", 12).putExtra("PAGE_ID", 1202)
      .putExtra("QUEST_PAGE_TYPE", "").putExtra("IS_PREVIEW", false).putExtra("FROM_DEEPLINK", false)
    val activity = Robolectric.buildActivity(QuestConsumptionActivity::class.java, intent).setup().get()
    val root = activity.window.decorView
    waitUntil(root, Duration.ofMillis(100)) { "Complete lesson" in texts() && activity.downloadedQuest != null }

    activity.handleDownloadLesson(DownloadState.Completed)
    waitUntil(root, Duration.ofMillis(50)) {
      windows().forEach { window -> composeRoots(window).forEach { it.measureAndLayoutForTest() } }
      "683.6 KB" in texts()
    }
    assertTrue(texts().toString(), texts().containsAll(listOf("Body scan for sleep", "683.6 KB")))
  }
}
