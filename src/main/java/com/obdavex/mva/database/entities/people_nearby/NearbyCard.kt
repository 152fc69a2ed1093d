/*
 * Room entity for one nearby person's card, keyed by auth0UserId and parcelable so it can be
 * passed between Android components. Name and profession fields stay mutable so cleanup can blank
 * them.
 */
package com.obdavex.mva.database.entities.people_nearby

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlinx.parcelize.Parcelize

@Entity
@Parcelize
data class NearbyCard constructor(
    @PrimaryKey val auth0UserId: String,
    val avatar: String?,
    var firstName: String?,
    var lastName: String?,
    val id: String,
    var primaryStatus: String?,
    var profession: String?,
    val spokenLanguages: List<IntroductionEntity.SpokenLanguage>? = listOf(),
    val currentCity: IntroductionEntity.City?,
    var model: String? = null
) : Parcelable
