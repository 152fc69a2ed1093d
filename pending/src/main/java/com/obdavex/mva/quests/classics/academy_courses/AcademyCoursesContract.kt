/*
 * Declares the contract for the academy courses screen: the presenter fetches, pages, merges and
 * stores courses, and the view reports connectivity, shows an empty state and redraws itself.
 */
package com.obdavex.mva.quests.classics.academy_courses

import com.obdavex.mva.database.entities.CourseMeta
import com.obdavex.mva.model.api.APIResponses
import com.obdavex.mva.ui.base.BaseView

interface AcademyCoursesContract {

    interface Presenter {
        fun onDestroy()
        fun checkForDuplication(newCourse: CourseMeta?)

        fun addCoursesToDB(nextCoursePage: Int, courses: List<CourseMeta>)

        fun fetchCourses(pageNumber: Int, perPage: Int)

        fun checkAndDisplayData()

        fun loadMore()

        fun onCoursesFetched(coursesModel: APIResponses.ResponseCoursesModel?)
    }

    interface View: BaseView {


        /**
         * messageType selects which empty-state message appears; the presenter passes 100 when
         * offline with nothing cached.
         */
        fun showEmptyScreen(messageType: Int?)

        fun isNetworkConnected(): Boolean

        fun updateUI()

    }

}
