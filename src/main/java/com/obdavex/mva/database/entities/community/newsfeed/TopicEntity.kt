/*
 * Holds a topic's id, title, type and post count and round-trips them through an Android Parcel.
 */
package com.obdavex.mva.database.entities.community.newsfeed

import android.os.Parcel
import android.os.Parcelable

data class TopicEntity(
  val id: String?,
  val title: String?,
  val topicType: String?,
  val postsCount: Int
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(title)
    parcel.writeString(topicType)
    parcel.writeInt(postsCount)
  }
  override fun describeContents(): Int {
    return 0
  }
  companion object CREATOR : Parcelable.Creator<TopicEntity> {
    /**
     * Reads fields in the same order writeToParcel wrote them; null strings come back as null, and
     * reordering either method alone would shift every field.
     */
    override fun createFromParcel(parcel: Parcel): TopicEntity {
      return TopicEntity(
          id = parcel.readString(),
          title = parcel.readString(),
          topicType = parcel.readString(),
          postsCount = parcel.readInt()
      )
    }
    override fun newArray(size: Int): Array<TopicEntity?> {
      return arrayOfNulls(size)
    }
  }
}
