package com.obdavex.mva.database.entities.introduction

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Introduction cards as the people tab shows them. Only IntroductionCard is a table; its columns
 * follow IntroductionCardDao_Impl, with spokenLanguages and currentCity stored as JSON through
 * IntroductionDataConverter.
 */
sealed class IntroductionEntity {

  @Parcelize
  data class City(
    var name: String? = null,
    var countryName: String? = null,
    var adminDivisionName: String? = null
  ) : Parcelable

  @Parcelize
  data class SpokenLanguage(val languageName: String? = null) : Parcelable

  @Entity
  @Parcelize
  data class IntroductionCard(
    @PrimaryKey val auth0UserId: String,
    val avatar: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    val id: String,
    var primaryStatus: String? = null,
    val profession: String? = null,
    val spokenLanguages: List<SpokenLanguage>? = null,
    var currentCity: City? = null,
    var model: String? = null
  ) : Parcelable

  data class IntroductionCardWithWhiteList(val isWhiteList: Boolean, val node: IntroductionCard)

  data class CardsContainer(val node: IntroductionCard)

  data class RecommendedUsers(val edges: List<CardsContainer>, val version: String)

  data class RecommendationContainer(val model: String, val recommendedUsers: RecommendedUsers)
}
