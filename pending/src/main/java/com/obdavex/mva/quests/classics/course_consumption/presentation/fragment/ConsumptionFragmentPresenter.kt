/*
 * Presenter that holds one course and a current chapter index, turns that index into the chapter's
 * sections for the view, and refreshes the course from the API. initObjects must run first,
 * because loadCourseInfo compares the response against the stored course id. An accepted result
 * re-resolves the last-read chapter, updates the drawer, records the course in preferences and
 * rebuilds the section view. The course is then saved to the database.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.fragment

import android.app.Activity
import android.content.Context
import com.obdavex.core.util.PreferenceManager
import com.obdavex.core.util.ViewUtil
import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.mva.controller.apis.CourseContentAPI
import com.obdavex.mva.controller.util.DBUtils
import com.obdavex.mva.core.utils.CrashLogger
import com.obdavex.mva.database.entities.chapter.Chapter
import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.database.entities.section.legacy_section.Section
import com.obdavex.mva.model.api.APIResponses
import com.obdavex.mva.ui.base.BasePresenter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * context must be an Activity, because both view-update paths cast it before touching the view.
 */
class ConsumptionFragmentPresenter(
  private val context: Context,
  private val userInfoHelper: UserInfoBaseHelper
) : BasePresenter<ConsumptionFragmentContract.View>(), ConsumptionFragmentContract.Presenter {

  var academyId: Long = 0
  private var courseId: Long = 0
  var course: Course? = null
  /**
   * Index into course.chapters; configureSectionDetail also accepts a chapter id here when the
   * value is at least the list size.
   */
  var chapterPosition: Int = 0

  var chapter: Chapter? = null
    /**
     * Set only by getChapterWithID and configureSectionDetail.
     */
    private set

  /**
   * Returns null rather than throwing when the course, its chapter list or the index is missing or
   * out of range.
   */
  fun getCurrentChapter(): Chapter? {
    if (course != null && course!!.chapters != null && course!!.chapters!!.getOrNull(chapterPosition) != null) {
      return course!!.chapters!![chapterPosition]
    }
    return null
  }

  /**
   * Scans every chapter, so the last one with the id wins; if none matches, chapter keeps its
   * previous value. Throws when course or its chapter list is null.
   */
  fun getChapterWithID(id: Long) {
    for (i in course!!.chapters!!.indices) {
      if (id == course!!.chapters!![i].id) {
        chapter = course!!.chapters!![i]
      }
    }
  }

  /**
   * Keeps the first matching index; an unknown id or a missing course leaves chapterPosition
   * unchanged.
   */
  override fun getLastReadChapterPosition(lastReadChapterId: Long) {
    if (course == null || course!!.chapters == null) {
      return
    }
    for (i in course!!.chapters!!.indices) {
      if (course!!.chapters!![i].id == lastReadChapterId) {
        chapterPosition = i
        return
      }
    }
  }

  fun initChapterById(chapterId: Long) {
    getChapterWithID(chapterId)
    if (chapter != null) {
      // Uses the chapter's own position field, which configureSectionDetail then checks against
      // the list size.
      chapterPosition = chapter!!.position
      configureSectionDetail()
    }
  }

  fun initObjects(
    course: Course,
    academyId: Long,
    chapterPosition: Int
  ) {
    try {
      this.courseId = course.id
      this.course = course
      this.academyId = academyId
      this.chapterPosition = chapterPosition
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  fun configureSectionDetail() {
    try {
      // Stays empty when the current chapter is the last one.
      var nextChapterTitle = ""
      val chapters = course?.chapters

      if (chapters != null) {
        var foundPosition = true
        // A position beyond the list is treated as a chapter id
        if (chapterPosition >= chapters.size) {
          foundPosition = false
          // Example: with three chapters and chapterPosition 42, a chapter whose id is 42 at index
          // 1 gives position 1; if no id matches, position falls back to 0.
          for (i in chapters.indices) {
            if (chapterPosition.toLong() == chapters[i]
                    .id) {
              foundPosition = true
              this.chapterPosition = i
              break
            }
          }
        }
        if (!foundPosition) {
          this.chapterPosition = 0
        }
        // An empty chapter list reaches here with position 0, so this throws and the catch below
        // leaves the view untouched.
        this.chapter = chapters[chapterPosition]
        if (chapterPosition < chapters.size - 1) {
          nextChapterTitle = chapters[chapterPosition + 1]
              .title
        }
        val sections = chapter!!.sections as ArrayList<Section>?
        if (!ViewUtil.checkIfActivityIsDestroyed(context as Activity)) {
          getMvpView()!!.prepareSection(
              sections,
              nextChapterTitle, chapterPosition
          )

          getMvpView()!!.jumpToChapter(
              chapterPosition, this.course
          )
        }
      }
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }

  override fun loadCourseInfo() {
    // Without a user token no request is made and the current course stays as it is.
    if (userInfoHelper.userToken == null) {
      return
    }
    object : CourseContentAPI(academyId, courseId) {
      override fun onEmptyResponse(responseCode: Int) {
      }

      override fun onError(throwable: Throwable?) {
      }

      override fun onResult(response: APIResponses.ResponseCourseModel?) {
        // A response for another course id, or with no course, leaves the stored course in place;
        // it is still saved below.
        val updateCourse = response?.course?.id == courseId
        if (updateCourse) {
          this@ConsumptionFragmentPresenter.course = response!!.course!!.rCourse
          val sdf =
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
          sdf.timeZone = TimeZone.getTimeZone("UTC")
          val lastUpdated = sdf.format(Date())
          course?.apply {
            this.last_updated_at = lastUpdated
            this.academyId = this@ConsumptionFragmentPresenter.academyId
            this.type = 1
            this@ConsumptionFragmentPresenter.academyId = academyId
          }
          if (course != null) {
            // Resolves the last-read chapter before configureSectionDetail, so the view opens at
            // that chapter.
            getLastReadChapterPosition(course!!.last_read_chapterID)

            if (!ViewUtil.checkIfActivityIsDestroyed(context as Activity)) {
              getMvpView()!!.updateContentDrawer(course)
              setAsLastReadCourse()
              configureSectionDetail()
              getMvpView()!!.jumpToChapter(chapterPosition, course)
            }
          }
        }
        try {
          // A failed save is logged and does not affect the view.
          DBUtils.saveCourse(course)
        } catch (e: Exception) {
          CrashLogger.logAndPrintException(
              e
          )
        }
      }
    }
  }

  /**
   * Throws if course is null, so call only after initObjects or a successful load.
   */
  override fun setAsLastReadCourse() {
    PreferenceManager.putLong(
        "last_read_course_meta_id",
        course!!.id
    )
    PreferenceManager.putString(
        "last_read_course_meta_name",
        course!!.title
    )
    PreferenceManager.putLong(
        "last_read_course_academy_id",
        academyId
    )
  }
}
