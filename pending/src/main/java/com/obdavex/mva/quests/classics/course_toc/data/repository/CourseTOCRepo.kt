/*
 * Repository that keeps a course in the local database and exposes it through one LiveData shared
 * by every load call. Loading posts the stored row from a task, then fetches from the API. The
 * result is stamped with the academy id, the current course type and a UTC time, then replaced in
 * the database and re-read, which posts again. setCourseType must be called before the response
 * arrives for its type to apply.
 */
package com.obdavex.mva.quests.classics.course_toc.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.core.busEvents.BusEventManager
import com.obdavex.mva.common.extensions.TaskExecutor
import com.obdavex.mva.controller.apis.CourseContentAPI
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.model.api.APIResponses
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CourseTOCRepo {

  private var courseType: Int = 0
  /**
   * A null database leaves the DAO null, so every task posts null.
   */
  val db: AppDatabase? = AppDatabase.getInstance()
  private var rCourseDAO: Course.IDao? = db?.courseDao()
  private val _courseLiveData = MutableLiveData<Course?>()

  fun setCourseType(courseType: Int) {
    this.courseType = courseType
  }

  fun addCourseToDB(course: Course?) {
    TaskExecutor.executeTask { addCourseToDbTask(course, this) }
  }

  // Emits the stored course first, then refreshes it from the API
  fun loadCourseInfo(
    academyId: Long,
    courseId: Long
  ): LiveData<Course?> {
    TaskExecutor.executeTask { loadCourseInfoTask(this, courseId) }
    object : CourseContentAPI(academyId, courseId) {
      override fun onEmptyResponse(responseCode: Int) {
        // Reports the outcome on the event bus only; the LiveData gets no new value.
        BusEventManager.sendEventFinishedCalls(118, 0L, true, null)
      }

      override fun onError(throwable: Throwable?) {
        BusEventManager.sendEventFinishedCalls(119, 0L, true, null)
      }

      override fun onResult(response: APIResponses.ResponseCourseModel?) {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val lastUpdated = sdf.format(Date())
        val rCourse = response?.course?.rCourse
        rCourse?.apply {
          this.academyId = academyId
          this.type = courseType
          this.last_updated_at = lastUpdated
        }
        addCourseToDB(rCourse)
      }
    }
    return _courseLiveData
  }

  fun loadCourseInfoFromDB(courseId: Long): LiveData<Course?> {
    TaskExecutor.executeTask { loadCourseInfoFromDbTask(this, courseId) }
    return _courseLiveData
  }

  companion object {

    /**
     * Deletes any row with the same id before inserting, then posts the re-read row; a null course
     * does nothing.
     */
    private val addCourseToDbTask = { rCourse: Course?, courseTOCRepo: CourseTOCRepo ->
      if (rCourse != null) {
        courseTOCRepo.rCourseDAO?.clearCoursewithID(rCourse.id)
        courseTOCRepo.rCourseDAO?.addItem(rCourse)
        courseTOCRepo._courseLiveData.postValue(courseTOCRepo.rCourseDAO?.getItemById(rCourse.id))
      }
    }

    /**
     * Posts whatever the DAO holds for the id, or null when nothing is stored.
     */
    private val loadCourseInfoTask = { courseTOCRepo: CourseTOCRepo, courseId: Long ->
      courseTOCRepo._courseLiveData.postValue(courseTOCRepo.rCourseDAO?.getItemById(courseId))
    }

    private val loadCourseInfoFromDbTask = { courseTOCRepo: CourseTOCRepo, courseId: Long ->
      courseTOCRepo._courseLiveData.postValue(courseTOCRepo.rCourseDAO?.getItemById(courseId))
    }
  }
}
