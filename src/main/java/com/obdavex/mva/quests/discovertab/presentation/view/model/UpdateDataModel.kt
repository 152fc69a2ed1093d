/*
 * Pairs an update kind with Int values for title, subtitle and cta.
 */
package com.obdavex.mva.quests.discovertab.presentation.view.model

data class UpdateDataModel(
  val type: UpdateDataType,
  val title: Int,
  val subtitle: Int,
  val cta: Int
)
