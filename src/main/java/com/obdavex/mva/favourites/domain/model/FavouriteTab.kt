/*
 * Builds the favourites tabs, each pairing a string resource id with a FavouriteEntity.Tab, in the
 * fixed order all, quests, lessons, meditation.
 */
package com.obdavex.mva.favourites.domain.model

import com.obdavex.mva.R
import com.obdavex.mva.database.entities.favourites.FavouriteEntity

data class FavouriteTab(val name: Int, val entityTab: FavouriteEntity.Tab) {

  companion object {
    fun createTabs(isQuestsEnabled: Boolean): List<FavouriteTab> {
      val tabs = arrayOf(
        FavouriteTab(R.string.fav_tab_all, FavouriteEntity.Tab.ALL),
        FavouriteTab(R.string.filter_property_type_quest, FavouriteEntity.Tab.QUESTS),
        FavouriteTab(R.string.filter_property_type_lesson, FavouriteEntity.Tab.LESSON),
        FavouriteTab(R.string.filter_property_type_avaterra, FavouriteEntity.Tab.MEDITATION)
      )
      return if (isQuestsEnabled) {
        tabs.toList()
      } else {
        // When quests are disabled, only the QUESTS tab is dropped, and the other three keep their
        // order.
        tabs.filterNot { it.entityTab == FavouriteEntity.Tab.QUESTS }
      }
    }
  }
}
