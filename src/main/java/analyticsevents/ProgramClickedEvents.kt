package analyticsevents

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.mva.database.entities.quest.Quest

/**
 * Sends "quest_card_clicked" for a program card at [position] (sent 1-based) of a page section.
 */
@Suppress("LongParameterList")
fun MVAnalyticsHelper.trackProgramClicked(
  program: Quest,
  position: Int,
  section: String,
  pageSection: String,
  pageName: String,
  tab: String,
  subTab: String
) {
  tracker.track(
    "quest_card_clicked",
    hashMapOf(
      "quest_id" to program.id,
      "quest_name" to program.name,
      "quest_owned" to program.owned,
      "quest_type" to program.type,
      "card_position" to position + 1,
      "card_section" to section,
      "card_page_section" to pageSection,
      "page_name" to pageName,
      "tab" to tab,
      "sub_tab" to subTab
    )
  )
}
