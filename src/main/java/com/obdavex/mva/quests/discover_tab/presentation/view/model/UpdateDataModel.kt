/*
 * Pairs an UpdateDataType with string resource IDs for its title, subtitle and cta.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.model

import androidx.annotation.StringRes

data class UpdateDataModel(
  val type: UpdateDataType,
  @StringRes val title: Int,
  @StringRes val subtitle: Int,
  @StringRes val cta: Int
)
