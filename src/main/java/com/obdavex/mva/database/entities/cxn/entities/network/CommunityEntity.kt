/*
 * Holds four URL strings for guidelines, support and their banners, and parcels them in
 * declaration order; without Room annotations it is no table of its own.
 */
package com.obdavex.mva.database.entities.cxn.entities.network

import android.os.Parcel
import android.os.Parcelable

data class CommunityEntity(
  val guidelineUrl: String,
  val guidelineBannerUrl: String,
  val supportUrl: String,
  val supportBannerUrl: String
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(guidelineUrl)
    parcel.writeString(guidelineBannerUrl)
    parcel.writeString(supportUrl)
    parcel.writeString(supportBannerUrl)
  }

  companion object CREATOR : Parcelable.Creator<CommunityEntity> {
    override fun createFromParcel(parcel: Parcel): CommunityEntity {
      // Reads in the order writeToParcel wrote them; each !! throws if a slot held null.
      return CommunityEntity(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<CommunityEntity?> {
      return arrayOfNulls(size)
    }
  }
}
