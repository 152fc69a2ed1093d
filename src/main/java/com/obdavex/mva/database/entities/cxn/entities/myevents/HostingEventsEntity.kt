/*
 * Keeps a table with one row per event id, where each id must point at a row of EventEntity, and
 * makes each row Parcelable by writing and reading that single id.
 */
package com.obdavex.mva.database.entities.cxn.entities.myevents

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.BaseReferenceEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

/**
 * CASCADE means deleting an event's row also deletes its row here, and eventId must match an
 * existing EventEntity id.
 */
@Entity(
  tableName = "hosting_events",
  foreignKeys = [
    ForeignKey(
      entity = EventEntity::class,
      parentColumns = arrayOf("id"),
      childColumns = arrayOf("eventId"),
      onDelete = ForeignKey.CASCADE
    )
  ]
)
class HostingEventsEntity(
  @PrimaryKey
  val eventId: String
) : BaseReferenceEntity(), Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(eventId)
  }

  companion object CREATOR : Parcelable.Creator<HostingEventsEntity> {
    override fun createFromParcel(parcel: Parcel): HostingEventsEntity {
      // Reads the one string writeToParcel wrote; the !! throws if that slot held null.
      return HostingEventsEntity(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<HostingEventsEntity?> {
      return arrayOfNulls(size)
    }
  }
}
