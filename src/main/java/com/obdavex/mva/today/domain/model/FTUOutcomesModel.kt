/*
 * Parcelable outcome pairing an id and name with a webinar that stays reassignable after
 * construction.
 */
package com.obdavex.mva.today.domain.model

import android.os.Parcelable
import com.obdavex.mva.masterclass.domain.model.MasterClassModel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class FTUOutcomesModel(
  val id: Int,
  val name: String,
  var webinar: MasterClassModel
) : Parcelable
