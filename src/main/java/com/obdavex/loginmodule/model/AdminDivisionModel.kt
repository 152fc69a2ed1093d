/*
 * Carries an administrative division's id and nullable name as a Parcelable.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdminDivisionModel(var id: Long = 0,
                     var name: String?) : Parcelable
