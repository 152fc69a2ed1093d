/*
 * Groups a city's id and optional name with its division and country, both nullable.
 */
package com.obdavex.loginmodule.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class CurrentCity(var adminDivision: AdminDivisionModel?,
                       var country: CountryModel?,
                       var id: Long = 0,
                       var name: String? = null) : Parcelable
