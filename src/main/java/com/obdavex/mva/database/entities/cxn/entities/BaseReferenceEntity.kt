/*
 * Parcelable base holding a creation time, which defaults to the current time in milliseconds and
 * is written as a single long.
 */
package com.obdavex.mva.database.entities.cxn.entities

import android.os.Parcel
import android.os.Parcelable

open class BaseReferenceEntity(
  var creationTime: Long = System.currentTimeMillis()
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(creationTime)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<BaseReferenceEntity> {
    /**
     * Rebuilds the base type from the one long that writeToParcel wrote.
     */
    override fun createFromParcel(parcel: Parcel): BaseReferenceEntity {
      return BaseReferenceEntity(parcel.readLong())
    }

    override fun newArray(size: Int): Array<BaseReferenceEntity?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects it.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BaseReferenceEntity> = Creator()
  }

}
