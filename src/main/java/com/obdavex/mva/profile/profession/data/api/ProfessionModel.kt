/*
 * Nests three mutable data classes under one sealed parent: a data model holds a container whose
 * list holds parcelable id-and-name professions.
 */
package com.obdavex.mva.profile.profession.data.api

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class ProfessionModel {
data class ProfessionDataModel(
    var data: ProfessionContainer? = null
) : ProfessionModel()
data class ProfessionContainer(
    var jobTitles: ArrayList<Profession>? = null
) : ProfessionModel()
@Parcelize
data class Profession(
    var id: Long,
    var name: String? = null
) : ProfessionModel(), Parcelable
}
