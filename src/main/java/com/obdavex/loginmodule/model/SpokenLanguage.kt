/*
 * Carries a language's id, display name and iso2Code, all nullable and required at construction.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpokenLanguage(val id: Int?,
                         val displayName: String?,
                         val iso2Code: String?) : Parcelable
