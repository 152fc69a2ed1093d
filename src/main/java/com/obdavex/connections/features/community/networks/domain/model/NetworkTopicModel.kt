/*
 * Holds one network topic row and can pass it between screens as a Parcelable. It writes each
 * field to the parcel in a fixed order, and reading goes through the ParcelCreator held in
 * CREATOR.
 */
package com.obdavex.connections.features.community.networks.domain.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.ParcelCreator
import unnamed.TopicType

/**
 * Network display model
 */
data class NetworkTopicModel(
  val id: String,
  val title: String,
  val userAvatarUrl: String?,
  val lastUpdated: String?,
  val postCount: Int,
  val topicType: TopicType = TopicType.REGULAR,
  val emoji: String? = null
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NetworkTopicModel> = ParcelCreator(23)
  }

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    // Seven values are written in order: four strings, an int, the topic type name and the emoji.
    // Nullable strings are written exactly as they are.
    dest.writeString(id)
    dest.writeString(title)
    dest.writeString(userAvatarUrl)
    dest.writeString(lastUpdated)
    dest.writeInt(postCount)
    // The enum is stored as its name string, so the names of the TopicType constants are part of
    // the parcel layout.
    dest.writeString(topicType.name)
    dest.writeString(emoji)
  }
}
