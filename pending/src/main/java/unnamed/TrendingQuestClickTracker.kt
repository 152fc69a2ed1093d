/*
 * Logs a click on a trending quest card as an analytics event. The section is tagged global or
 * country, and the country name is added only when a country is given.
 */
package unnamed

import com.obdavex.mva.programs.domain.model.TrendingQuest

class TrendingQuestClickTracker(val receiver: DiscoverViewModel2) :
        (TrendingQuest, Country3?, Boolean) -> Unit {
  override fun invoke(quest: TrendingQuest, country: Country3?, isGlobal: Boolean) {
    val categoryName = if (isGlobal) "global" else "country"
    val params = hashMapOf<String, Any?>("tab" to "discover")
    params["card_position"] = quest.rank
    params["section"] = categoryName
    params["quest_id"] = quest.id.toInt()
    params["quest_name"] = quest.name
    params["quest_language"] = quest.language
    country?.let { params["country_name"] = it.name }
    receiver.analytics.eventTracker().track("quest_trending_location_card_clicked", params)
  }
}
