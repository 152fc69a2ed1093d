/*
 * Saves a chapter by handing a REPLACE insert to TaskExecutor, and the task does nothing when no
 * database instance is available.
 */
package com.obdavex.mva.database.entities.chapter

import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.utils.TaskExecutor

object ChapterUtils {

  fun saveChapter(rChapter: Chapter) {
    val database = AppDatabase.getInstance()
    val dao = database?.chapterDao()
    TaskExecutor.executeTask(Runnable { dao?.addItem(rChapter) })
  }
}
