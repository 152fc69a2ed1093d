/*
 * Reads and writes course and section records through the AppDatabase DAOs, keeping database work
 * off the caller's thread. The section lookup blocks the caller until a one-off executor returns
 * the row. The three write methods hand a Runnable to TaskExecutor and return at once. Each method
 * gets AppDatabase.getInstance() and its DAO first, and a null database makes it return null or do
 * nothing.
 */
package com.obdavex.mva.controller.util

import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.common.extensions.TaskExecutor
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.database.entities.section.legacy_section.Section
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

object DBUtils {

    /**
     * Looks up a section on a background thread and waits for the result
     */
    fun getSectionById(trackId: Long): Section? {
        // Null is returned when there is no database, when the lookup throws, or when the waiting
        // thread is interrupted.
        val section: Section?
        val db = AppDatabase.getInstance()
        if (db != null) {
            val dao = db.sectionDao()
            val callable = Callable { dao.getItemById(trackId) }
            // A new executor is created for each call and shut down in finally, whether or not
            // get() succeeds.
            val ex = Executors.newSingleThreadExecutor()
            val future = ex.submit(callable)
            try {
                // get() blocks the calling thread until the DAO lookup finishes.
                section = future.get()
            } catch (e: ExecutionException) {
                e.printStackTrace()
                return null
            } catch (e: InterruptedException) {
                e.printStackTrace()
                return null
            } finally {
                ex.shutdown()
            }
        } else {
            return null
        }
        return section
    }

    /**
     * Save course to DB
     */
    fun saveCourse(course: Course?) {
        val db = AppDatabase.getInstance()
        val courseDao = db?.courseDao()
        val task = Runnable {
            // A null course or DAO turns the task into a no-op instead of throwing.
            if (course != null && courseDao != null) {
                courseDao.addItem(course)
            }
        }
        TaskExecutor.executeTask(task)
    }

    /**
     * Apply reading status to course
     */
    fun updateLastReadChapter(rCourse: Course?, id: Long) {
        val db = AppDatabase.getInstance()
        val courseDao = db?.courseDao()
        val task = Runnable {
            rCourse?.let { course ->
                val chapters = course.chapters
                val chatSize = chapters?.size ?: 0
                // For each chapter whose id matches, the chapter is marked read, the course is
                // saved and event 101 is sent with that id. If no chapter matches, nothing is
                // saved or sent.
                for (i in 0 until chatSize) {
                    val chapter = chapters?.get(i)
                    if (chapter != null && chapter.id == id) {
                        course.last_read_chapterID = id
                        course.chapters?.get(i)?.set_read(true)
                        courseDao?.addItem(course)
                        BusEventManager.sendEventFinishedCalls(
                            101,
                            id,
                            true,
                            null
                        )
                    }
                }
            }
        }
        TaskExecutor.executeTask(task)
    }

    /**
     * Save player Position
     */
    fun updatePlayerPosition(id: Long, currentTime: Long) {
        val db = AppDatabase.getInstance()
        // With no database, the method returns before queueing any task.
        val sectionDao = db?.sectionDao() ?: return
        val task = Runnable {
            // The stored section is read inside the task, so only currentPosition changes before
            // it is written back.
            val section = sectionDao.getItemById(id)
            section.currentPosition = currentTime
            sectionDao.addItem(section)
        }
        TaskExecutor.executeTask(task)
    }
}
