package com.obdavex.mva.database.entities.cxn.entities.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkMemberEntity(
  val id: String,
  val auth0UserId: String,
  val userAvatar: String?,
  val firstName: String?,
  val lastName: String?,
  val workBio: String?,
  val city: String?,
  val country: String?,
  val primaryStatus: String?
) : Parcelable
