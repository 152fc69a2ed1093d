/*
 * Room entity, also Parcelable, holding one person card for the nearby list; auth0UserId is the
 * primary key, so inserting the same user again replaces the row.
 */
package com.obdavex.mva.database.entities.peoplenearby

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.introduction.IntroductionEntity
import kotlinx.parcelize.Parcelize

/**
 * The text fields are var so that cleanup can turn null or empty values into empty strings in
 * place.
 */
@Entity
@Parcelize
data class NearbyCard(
  @PrimaryKey val auth0UserId: String,
  val avatar: String?,
  var firstName: String?,
  var lastName: String?,
  val id: String,
  var primaryStatus: String?,
  var profession: String?,
  val spokenLanguages: List<IntroductionEntity.SpokenLanguage>? = emptyList(),
  val currentCity: IntroductionEntity.City?,
  var model: String? = null
) : Parcelable
