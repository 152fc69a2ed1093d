/*
 * Bundles analytics totals with a list of recent media into one Parcelable. The parcel holds the
 * analytics first, then the list length, then each item in order. createFromParcel reads in the
 * same sequence and uses the length to know how many items to rebuild.
 */
package com.obdavex.mva.database.entities.meditation.entities

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RecentMeditationsData (
  val meditationAnalytics: MeditationAnalytics,
  val meditations: List<FirebaseMedia>
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    meditationAnalytics.writeToParcel(parcel, flags)
    // The count comes before the items so the reader can size the list; with two items the parcel
    // holds the analytics, then 2, then both items.
    parcel.writeInt(meditations.size)
    for (meditation in meditations) {
      meditation.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<RecentMeditationsData> {
    override fun createFromParcel(parcel: Parcel): RecentMeditationsData {
      val meditationAnalytics = MeditationAnalytics.createFromParcel(parcel)
      val countMeditations = parcel.readInt()

      // List calls the lambda once per index in order, so each call consumes the next item; a
      // count of 0 yields an empty list.
      val meditations = List(countMeditations) {
        FirebaseMedia.createFromParcel(parcel)
      }

      return RecentMeditationsData(
        meditationAnalytics,
        meditations
      )
    }

    override fun newArray(size: Int): Array<RecentMeditationsData?> {
      return arrayOfNulls(size)
    }
  }
}
