package com.obdavex.mva.database.entities.profile.viewableprofile

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class BlockedUser(
  @PrimaryKey
  val id: String,
  val auth0UserId: String,
  val firstName: String?,
  val lastName: String?,
  val avatar: String?,
  val profession: String?,
) : Parcelable
