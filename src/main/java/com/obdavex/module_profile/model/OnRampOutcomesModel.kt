/*
 * A Parcelable model that nests data, then user, then a list of outcomes, each outcome holding an
 * id and a name. @Parcelize generates the parcel code.
 */
package com.obdavex.module_profile.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnRampOutcomesModel(var data: OnRampOutcomesContainer) : Parcelable {

  @Parcelize
  data class OnRampOutcomesContainer(var user: User) : Parcelable

  @Parcelize
  data class User(val outcomes: List<Outcome>) : Parcelable

  @Parcelize
  data class Outcome(val id: Int = 0, val name: String = "") : Parcelable
}
