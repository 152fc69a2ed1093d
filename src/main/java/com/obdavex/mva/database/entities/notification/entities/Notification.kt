/*
 * Notification is a Room entity keyed by id that also implements Parcelable. writeToParcel writes
 * its fields in one fixed order, and Creator.createFromParcel must read them back in exactly that
 * order. The author is written inline into the same Parcel by Author's own writer and read back
 * through Author.CREATOR, so Author's field order is part of this layout too.
 */
package com.obdavex.mva.database.entities.notification.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Notification(
  @PrimaryKey
  val id: String,
  val timestamp: String = "",
  val entityId: String = "",
  val entityType: String = "",
  val isRead: Boolean = false,
  val isSeen: Boolean = false,
  val author: Author = Author(),
  val action: String = "",
  val commentId: String? = "",
  val parentCommentId: String? = "",
  val text: String = ""
) : Parcelable {

  /**
   * This is true only when the notification is neither seen nor read; for example, isSeen=true and
   * isRead=false gives false.
   */
  val isNew: Boolean
    get() = !isSeen && !isRead

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(timestamp)
    parcel.writeString(entityId)
    parcel.writeString(entityType)
    // Booleans are written as the ints 1 or 0, and reading treats any nonzero value as true.
    parcel.writeInt(if (isRead) 1 else 0)
    parcel.writeInt(if (isSeen) 1 else 0)
    author.writeToParcel(parcel, flags)
    parcel.writeString(action)
    parcel.writeString(commentId)
    parcel.writeString(parentCommentId)
    parcel.writeString(text)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<Notification> {
    override fun createFromParcel(parcel: Parcel): Notification {
      return Notification(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        Author.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<Notification?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Notification> = Creator()
  }
}
