/*
 * Lists the three update kinds: location, profession and goals.
 */
package com.obdavex.mva.quests.discovertab.presentation.view.model

enum class UpdateDataType {
  LOCATION, PROFESSION, GOALS
}
