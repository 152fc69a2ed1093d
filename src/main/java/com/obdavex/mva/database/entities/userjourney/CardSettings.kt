/*
 * Holds three optional strings for a card (start date, theme colour, icon) as a Room entity that
 * can also travel through a Parcel, written and read in one fixed order.
 */
package com.obdavex.mva.database.entities.userjourney

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore

@Entity
data class CardSettings(
  var startDate: String?,
  var themeColor: String?,
  var icon: String?
) : Parcelable {

  @Ignore
  constructor() : this("", "", "")

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(startDate)
    out.writeString(themeColor)
    out.writeString(icon)
  }

  companion object CREATOR : Parcelable.Creator<CardSettings> {
    override fun createFromParcel(parcel: Parcel): CardSettings {
      return CardSettings(
          startDate = parcel.readString(),
          themeColor = parcel.readString(),
          icon = parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CardSettings?> = arrayOfNulls(size)
  }
}
