package unnamed

import com.obdavex.mva.core.analytics.CommonAnalyticsEvents

/**
 * A screen listing enrolled quests; it reports the tab and sub tab it was opened from.
 */
interface EnrolledQuestLoader : CommonAnalyticsEvents {
    fun getTab(): String

    fun getSubTab(): String
}
