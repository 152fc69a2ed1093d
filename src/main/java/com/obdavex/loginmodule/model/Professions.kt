/*
 * Carries one profession's id and nullable display name; both default when omitted.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Professions(var professionId: Int = 0,
                       var professionDisplayName: String? = null) : Parcelable
