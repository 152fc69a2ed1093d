/*
 * Room row for a chat user keyed by uid and parcelable; isOnlinePresence is the only mutable field
 * and defaults to false.
 */
package com.obdavex.mva.database.entities.chat

import android.os.Parcelable
import androidx.room.Entity
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(primaryKeys = ["uid"])
data class ChatUserEntity(
  val uid: String,
  val fullName: String,
  val avatar: String,
  var isOnlinePresence: Boolean = false,
  val chatUserType: ArrayList<String>,
) : Parcelable
