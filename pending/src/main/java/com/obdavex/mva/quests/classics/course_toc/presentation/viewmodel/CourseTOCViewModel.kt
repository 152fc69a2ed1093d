/*
 * Holds the repository for the table-of-contents screen and returns its course LiveData, storing
 * the last one in course.
 */
package com.obdavex.mva.quests.classics.course_toc.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.quests.classics.course_toc.data.repository.CourseTOCRepo

class CourseTOCViewModel : ViewModel() {

  var course: LiveData<Course>? = null
  var repo: CourseTOCRepo = CourseTOCRepo()

  fun loadCourse(
    academy_id: Long,
    course_id: Long
  ): LiveData<Course>? {
    course = repo.loadCourseInfo(academy_id, course_id)
    return course
  }

  fun loadCourseFromDB(
    academy_id: Long,
    course_id: Long
  ): LiveData<Course>? {
    // Only course_id reaches the repository here; academy_id is not used.
    course = repo.loadCourseInfoFromDB(course_id)
    return course
  }

  fun setCourseType(type: Int) {
    repo.setCourseType(type)
  }

}
