/*
 * Contract between the course consumption screen and its presenter. The presenter loads the course
 * and picks the current chapter. The view shows that chapter's sections, jumps to a chapter and
 * refreshes the contents drawer.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.fragment

import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.database.entities.section.legacy_section.Section
import com.obdavex.mva.ui.base.BaseView

interface ConsumptionFragmentContract {

  interface Presenter {

    fun loadCourseInfo()

    fun setAsLastReadCourse()

    /**
     * Takes a chapter id, not a position; the presenter stores the index of the matching chapter.
     */
    fun getLastReadChapterPosition(lastReadChapterId: Long)
  }

  interface View : BaseView {

    fun jumpToChapter(
        position: Int,
        course: Course?
    )

    fun prepareSection(
        sections: ArrayList<Section>?,
        nextChapterTitle: String?,
        position: Int
    )

    fun updateContentDrawer(course: Course?)
  }
}
