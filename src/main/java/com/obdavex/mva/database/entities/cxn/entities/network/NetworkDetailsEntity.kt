/*
 * Stores one network's details as a Room row in the network_details table, with community's
 * columns embedded, and carries the same object between Android components through a hand-written
 * Parcelable implementation. writeToParcel and createFromParcel must visit the fields in the same
 * order, since a parcel holds no field names. Each list is written as a count followed by its
 * elements. The nullable community is written as a presence flag followed by its data.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "network_details")
data class NetworkDetailsEntity(
  @PrimaryKey val id: String,
  val title: String,
  val productType: String,
  val networkTypeCode: String,
  val networkTypeName: String,
  val networkImage: String?,
  val contentUpdateAt: String?,
  val description: String?,
  val eventsCount: Int,
  val announcementsCount: Int,
  val userAvatars: List<String>,
  val userCount: Int,
  val available: Boolean,
  val isMember: Boolean,
  val hasPinPostPermission: Boolean,
  val isChatAccessEnabled: Boolean,
  val members: List<NetworkMemberEntity> = emptyList(),
  val topics: List<NetworkTopicEntity> = emptyList(),
  @Embedded val community: CommunityEntity?,
) : Parcelable {

  /**
   * Writes the fields in constructor order. To add a field, insert it at the matching position in
   * both this method and createFromParcel, or every later read is misaligned.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(id)
    dest.writeString(title)
    dest.writeString(productType)
    dest.writeString(networkTypeCode)
    dest.writeString(networkTypeName)
    dest.writeString(networkImage)
    dest.writeString(contentUpdateAt)
    dest.writeString(description)
    dest.writeInt(eventsCount)
    dest.writeInt(announcementsCount)
    dest.writeStringList(userAvatars)
    dest.writeInt(userCount)
    // Booleans travel as ints 1 or 0. The reader treats any nonzero value as true.
    dest.writeInt(if (available) 1 else 0)
    dest.writeInt(if (isMember) 1 else 0)
    dest.writeInt(if (hasPinPostPermission) 1 else 0)
    dest.writeInt(if (isChatAccessEnabled) 1 else 0)
    // The size prefix tells the reader how many records to read: with three members it writes 3
    // and then three member records.
    dest.writeInt(members.size)
    members.forEach { it.writeToParcel(dest, flags) }
    dest.writeInt(topics.size)
    topics.forEach { it.writeToParcel(dest, flags) }
    // If this flag is 0, no community data follows and the reader produces null.
    dest.writeInt(if (community != null) 1 else 0)
    community?.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<NetworkDetailsEntity> {
    override fun createFromParcel(parcel: Parcel): NetworkDetailsEntity {
      // The first five strings and the avatar list are unwrapped with !!, so a parcel with null in
      // any of them throws NullPointerException.
      return NetworkDetailsEntity(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        MutableList(parcel.readInt()) { parcelableCreator<NetworkMemberEntity>().createFromParcel(parcel) },
        MutableList(parcel.readInt()) { parcelableCreator<NetworkTopicEntity>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else CommunityEntity.CREATOR.createFromParcel(parcel)
      )
    }

    override fun newArray(size: Int): Array<NetworkDetailsEntity?> {
      return arrayOfNulls(size)
    }
  }
}
