/*
 * Carries an immutable id and non-null name as a Parcelable.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OnRampModel(val id: Int = 0,
                       val name: String = "") : Parcelable
