package com.obdavex.mva.database

import android.app.Application
import androidx.room.Room
import com.obdavex.mva.database.entities.download.DownloadedQuest
import com.obdavex.mva.database.entities.download.Lesson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Downloads: a downloaded quest is stored and read back by id through the real database and DAO.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PersistentAppDatabaseTest {

  @Test
  fun downloadedQuestIsSavedAndReadBackById() {
    val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), PersistentAppDatabase::class.java)
      .allowMainThreadQueries()
      .build()
    try {
      val dao = db.downloadLessonDao()
      val lesson = Lesson(id = 3, name = "Day 1", groupName = "Week 1", sections = emptyList(), sectionIds = listOf(11, 12))
      dao.saveDownloadedQuest(DownloadedQuest(id = 7, name = "Quest", authorId = 2, authorName = "Author", lessons = listOf(lesson)))

      val stored = runBlocking { dao.getDownloadedQuestById(7).first() }!!
      assertEquals("Quest", stored.name)
      assertEquals(listOf(11, 12), stored.lessons.single().sectionIds)
      assertEquals(1, dao.updateDownloadedLesson(7, emptyList()))
      assertEquals(0, runBlocking { dao.getDownloadedQuestById(7).first() }!!.lessons.size)
      assertNull(runBlocking { dao.getDownloadedQuestById(8).first() })
    } finally {
      db.close()
    }
  }
}
