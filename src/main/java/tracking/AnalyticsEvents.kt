package tracking

import android.content.Context
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.database.entities.quest.Quest
import unnamed.QuestDetailsLaunchers

object AnalyticsEvents {

    /** Sends "quest_card_clicked" for the quest at [position] (sent 1-based) of a list, with the part clicked. */
    @Suppress("LongParameterList")
    fun trackQuestItemClicked(
        mvAnalyticsHelper: MVAnalyticsHelper,
        quest: Quest,
        position: Int,
        trackingLabel: String,
        pageName: String,
        channelName: String,
        tab: String,
        subTab: String
    ) {
        mvAnalyticsHelper.tracker.track(
            "quest_card_clicked",
            hashMapOf(
                "quest_id" to quest.id,
                "quest_name" to quest.name,
                "quest_owned" to quest.owned,
                "quest_type" to quest.type,
                "card_type" to trackingLabel,
                "card_position" to position + 1,
                "card_section" to channelName,
                "page_name" to pageName,
                "tab" to tab,
                "sub_tab" to subTab
            )
        )
    }

    /** Opens the quest's lesson to resume (its current one once completed); the lesson screen loads the rest. */
    fun openLesson(context: Context, quest: Quest) {
        val page = quest.userProgress.page ?: quest.userProgress.currentPage
        QuestDetailsLaunchers.openQuestConsumption(
            context,
            quest.id,
            page?.id ?: 0,
            false,
            page?.position,
            page?.type,
            false
        )
    }
}
