/*
 * Carries an image's id, address and dimensions; parcelable so it can be passed between Android
 * components.
 */
package com.obdavex.mva.database.entities.cxn.entities.core

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(
  val id: String,
  val url: String,
  val width: Int,
  val height: Int
) : Parcelable
