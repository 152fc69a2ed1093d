package com.obdavex.mva.onramp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The on-ramp quiz tree: categories hold growth areas, growth areas hold outcomes; each level keeps
 * whether the user picked it, and the lower levels keep the ids and names of their parents.
 */
sealed class OnRampQuizModel {

  @Parcelize
  data class Category(
    val id: Int,
    val name: String,
    var growthAreas: List<GrowthArea>,
    var isSelected: Boolean = false,
    var isExpanded: Boolean = false,
  ) : OnRampQuizModel(), Parcelable

  @Parcelize
  data class GrowthArea(
    val id: Int,
    val name: String,
    var outcomes: List<Outcome>,
    var isSelected: Boolean = false,
    var categoryId: Int = 0,
    var categoryName: String = "",
  ) : OnRampQuizModel(), Parcelable

  @Parcelize
  data class Outcome(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false,
    var growthAreaId: Int = 0,
    var growthAreaName: String = "",
    var categoryId: Int = 0,
    var categoryName: String = "",
  ) : OnRampQuizModel(), Parcelable
}
