package com.obdavex.mva.database.entities.cxn.entities.network

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkTopicEntity(
  val id: String,
  val title: String,
  val userAvatarUrl: String?,
  val lastUpdated: String?,
  val postCount: Int
) : Parcelable
