package com.obdavex.mva.quests.details.presentation.view.activity

import android.view.View
import listeners.ProgressListener
import listeners.SectionListener
import com.obdavex.mva.core.busEvents.BusEventCallBacks
import com.obdavex.mva.database.entities.quest.Quest
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewFragment
import com.obdavex.mva.quests.details.presentation.view.fragment.QuestOverviewListener
import com.obdavex.mva.quests.details.presentation.view.fragment.VideoPlaybackListener
import dagger.hilt.android.AndroidEntryPoint
import actions.QuestActionListener
import pager.QuestPagerAdapter
import pager.QuestTab

@AndroidEntryPoint
class QuestDetailsNewActivity :
    Hilt_QuestDetailsNewActivity(),
    BusEventCallBacks,
    VideoPlaybackListener,
    View.OnClickListener,
    QuestActionListener,
    ProgressListener,
    SectionListener,
    QuestOverviewListener {

    /**
     * Must be set before videoFinished runs, since it reads this unconditionally.
     */
    private lateinit var quest: Quest
    private lateinit var pagerAdapter: QuestPagerAdapter

    override fun videoFinished(id: Long) {
        // Look up the overview tab's fragment through the tag the pager adapter assigned to it
        val overviewTag = pagerAdapter.getFragmentTag(QuestTab.OVERVIEW)
        // Null when the adapter has no tag for the overview tab or no fragment holds it; the cast
        // throws if that tag belongs to another fragment type.
        val questOverviewFragment = (
            if (overviewTag == null) null
            else pagerAdapter.activity.supportFragmentManager.findFragmentByTag(overviewTag)
            ) as QuestOverviewFragment?
        if (quest.trailerAsset?.id == id.toInt()) {
            // Reached only when the trailer finishes; the overview is told before the video
            // fragment is removed, and skipped if absent.
            questOverviewFragment?.onViewFinished(id)
            removeFragment(supportFragmentManager.findFragmentByTag(getVideoFragmentTag(id)))
        }
    }

    fun videoFinishing() {
        // no need for implementation
    }
}
