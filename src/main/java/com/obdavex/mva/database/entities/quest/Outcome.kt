/*
 * An id-and-name pair; Parcelize generates its Parcelable code for Bundles and Intents.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcelable

@kotlinx.parcelize.Parcelize
data class Outcome(
  val id: String,
  val name: String
) : Parcelable
