/*
 * Declares the presenter call for marking a chapter read and the view type of the consumption
 * screen.
 */
package com.obdavex.mva.quests.classics.course_consumption.presentation.activity

import com.obdavex.mva.ui.base.BaseView

/**
 * Contract class for Consumption basics
 */
interface ConsumptionActivityContract {

    interface Presenter {
        fun markChapterAsRead(chapterID: Long, readBefore: Boolean)
    }

    interface View : BaseView
}
