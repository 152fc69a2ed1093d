/*
 * Records one meditation session, with its media, start and end strings and duration, and is both
 * a Room entity and a Parcelable. The media is nested in the same parcel, behind a presence flag,
 * through FirebaseMedia's own writeToParcel and createFromParcel. This keeps the read side
 * consuming exactly what the write side produced.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.room.Entity

@Keep
@Entity
data class MeditationSession(
  val media: FirebaseMedia?,
  val startedAt: String,
  val endedAt: String,
  var duration: Float
): Parcelable {


  /**
   * The default uses a new FirebaseMedia rather than null, with empty strings and zero duration.
   */
  constructor() : this(FirebaseMedia(), "", "",  0F)

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // 0 marks missing media and 1 means media bytes follow; the reader checks this flag before
    // calling FirebaseMedia.createFromParcel.
    if(media == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      media.writeToParcel(parcel, flags)
    }

    // createFromParcel asserts these strings non-null with !!, matching their non-null types.
    parcel.writeString(startedAt)
    parcel.writeString(endedAt)
    parcel.writeFloat(duration)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<MeditationSession> {
    override fun createFromParcel(parcel: Parcel): MeditationSession {
      return MeditationSession(
        if (parcel.readInt() == 0) null else FirebaseMedia.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat()
      )
    }

    override fun newArray(size: Int): Array<MeditationSession?> {
      return arrayOfNulls(size)
    }
  }
}
