/*
 * Keeps the course and academy id that ConsumptionActivity sets, and builds a MarkChapterAsReadAPI
 * request for a chapter of that course for a logged-in user.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.activity

import com.obdavex.loginmodule.controller.UserInfoBaseHelper
import com.obdavex.mva.controller.apis.MarkChapterAsReadAPI
import com.obdavex.mva.database.entities.course.Course
import com.obdavex.mva.ui.base.BasePresenter

class ConsumptionActivityPresenter(private val userInfoHelper: UserInfoBaseHelper) :
    BasePresenter<ConsumptionActivityContract.View>(), ConsumptionActivityContract.Presenter {

    var course: Course? = null
    var academyId: Long = 0

    /**
     * No request is built while userToken or course is null.
     */
    override fun markChapterAsRead(chapterID: Long, readBefore: Boolean) {
        if (userInfoHelper.userToken != null) {
            if (course != null) {
                object : MarkChapterAsReadAPI(academyId, course!!.id, chapterID) {
                    override fun onEmptyResponse(code: Int) {

                    }

                    override fun onError(t: Throwable?) {

                    }
                }
            }
        }
    }
}
