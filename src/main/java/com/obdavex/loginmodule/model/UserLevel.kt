/*
 * Parcelable holder for a user's level number and optional level name.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserLevel(
  var level: Int = 0,
  var name: String? = null
) : Parcelable
