package com.obdavex.mva.meditation.offline

import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import com.obdavex.mva.meditation.offline.presentation.activity.AllDownloadsActivity
import com.obdavex.mva.quests.questconsumption.consumption.presentation.QuestConsumptionActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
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
import start.StartApplication
import start.click
import start.semanticsTexts
import start.waitUntil
import unnamed.PersistentDatabaseHelper

// The booted app's downloads screen over the app's own download table: a lesson saved there as the
// lesson screen saves a download shows under its quest, opens in the lesson screen, and Delete
// removes the quest's download.
@RunWith(RobolectricTestRunner::class)
@Config(application = StartApplication::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class AllDownloadsAppTest {

  @Test
  fun showsDownloadedLessonAndDeletesIt() {
    val app = RuntimeEnvironment.getApplication()
    val dao = PersistentDatabaseHelper.getOrCreateDatabase(app)!!.downloadLessonDao()
    val lesson = Lesson(id = 1201, name = "Letting Go", groupName = "Day 1", sections = emptyList(), sectionIds = emptyList())
    runBlocking(Dispatchers.IO) {
      dao.saveDownloadedQuest(
        DownloadedQuest(id = 12, name = "Deep Sleep Journey", authorId = 7, authorName = "Ana Reyes", lessons = listOf(lesson),
          insertedAt = System.currentTimeMillis()))
    }

    val activity = Robolectric.buildActivity(AllDownloadsActivity::class.java).setup().get()
    val root = activity.window.decorView
    waitUntil(root) { semanticsTexts(root).any { it.first == "Deep Sleep Journey" } }
    val texts = semanticsTexts(root).map { it.first }
    assertTrue(texts.toString(), texts.containsAll(listOf("Deep Sleep Journey", "1 lessons")))

    // The quest opens its downloaded lessons, and a lesson opens in the lesson screen.
    click(semanticsTexts(root).first { it.first == "Deep Sleep Journey" }.second)
    waitUntil(root) { semanticsTexts(root).any { it.first == "Letting Go" } }
    click(semanticsTexts(root).first { it.first == "Letting Go" }.second)
    val opened = shadowOf(app).nextStartedActivity
    assertEquals(QuestConsumptionActivity::class.java.name, opened.component?.className)
    assertEquals(12, opened.getIntExtra("QUEST_ID", 0))
    assertEquals(1201, opened.getIntExtra("PAGE_ID", 0))
    activity.onBackPressedDispatcher.onBackPressed()
    waitUntil(root) { semanticsTexts(root).none { it.first == "Letting Go" } }

    click(semanticsTexts(root).first { it.first == "Delete" }.second)
    waitUntil(root) { semanticsTexts(root).any { it.first == "No downloads yet" } }
    assertTrue(semanticsTexts(root).map { it.first }.toString(), semanticsTexts(root).any { it.first == "No downloads yet" })
    assertNull(runBlocking(Dispatchers.IO) { dao.getDownloadedQuestById(12).first() })
  }
}
