/*
 * Models a quiz as a tree: categories hold growth areas, which hold outcomes, each parcelable for
 * passing between Android components.
 */
package com.obdavex.mva.onramp.domain.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class OnRampQuizModel {

  @Parcelize
  data class Category constructor(
    val id: Int,
    val name: String,
    var growthAreas: List<GrowthArea>,
  ) : OnRampQuizModel(), Parcelable

  @Parcelize
  data class GrowthArea constructor(
    val id: Int,
    val name: String,
    val outComes: List<OutCome>,
    var isSelected: Boolean = false,
    var categoryId: Int = 0,
    var categoryName: String = "",
  ) : OnRampQuizModel(), Parcelable

  /**
   * Parent ids, names and the selection flag are mutable and keep their defaults until set, and
   * data-class equality compares them too.
   */
  @Parcelize
  data class OutCome constructor(
    val id: Int,
    val name: String,
    var isSelected: Boolean = false,
    var growthAreaId: Int = 0,
    var growthAreaName: String = "",
    var categoryId: Int = 0,
    var categoryName: String = "",
  ) : OnRampQuizModel(), Parcelable
}
