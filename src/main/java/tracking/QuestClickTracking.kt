package tracking

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.database.entities.quest.Quest

/**
 * Sends "quest_card_clicked" for a quest card at [position] (sent 1-based) of a programs list.
 */
@Suppress("LongParameterList")
fun trackQuestClick(
  analyticsHelper: MVAnalyticsHelper,
  quest: Quest,
  position: Int,
  cardType: String,
  section: String,
  status: String,
  tab: String,
  subTab: String
) {
  analyticsHelper.tracker.track(
    "quest_card_clicked",
    hashMapOf(
      "quest_id" to quest.id,
      "quest_name" to quest.name,
      "quest_owned" to quest.owned,
      "quest_type" to quest.type,
      "card_type" to cardType,
      "card_position" to position + 1,
      "card_section" to section,
      "quest_card_status" to status,
      "tab" to tab,
      "sub_tab" to subTab
    )
  )
}
