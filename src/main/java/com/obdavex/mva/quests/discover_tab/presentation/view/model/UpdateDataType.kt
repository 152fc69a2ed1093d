/*
 * Lists the three kinds an UpdateDataModel can carry: location, profession or goals.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.model

enum class UpdateDataType {
  LOCATION, PROFESSION, GOALS
}
