/*
 * Holds one content section (id, title, URLs, body text, duration, file size, type strings and
 * display settings) as a mutable Parcelable so it can be passed between Android components. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them, and CREATOR
 * joins the two, so adding or reordering a field means changing both together.
 */
package com.obdavex.core.data

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.core.utils.ResourceUtils
import com.obdavex.core.R

public data class SectionModel(
  var sectionId: Int,
  var sectionTitle: String,
  var assetUrl: String,
  var primaryUrl: String,
  var sectionBody: String,
  var sectionDuration: Float,
  var fileSize: Long,
  var type: String,
  var contentType: String,
  var imageMode: String,
  var backgroundColor: Int,
  var isSetPadding: Boolean
  ) : Parcelable {

  /**
   * The no-arg form gives blank strings and zero numbers, "align-center" image mode and a
   * background looked up through ResourceUtils.getColor at construction time.
   */
  constructor() : this(0, "", "", "",
    "", 0f, 0L, "", "",
    "align-center",
    ResourceUtils.getColor(R.color.white), false
  )

  /**
   * Null strings from the parcel become "", so a null title written out comes back as empty.
   */
  constructor(parcel: Parcel) : this(
    parcel.readInt(),
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readFloat(),
    parcel.readLong(),
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readString() ?: "",
    parcel.readInt(),
    parcel.readInt() != 0
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(sectionId)
    parcel.writeString(sectionTitle)
    parcel.writeString(assetUrl)
    parcel.writeString(primaryUrl)
    parcel.writeString(sectionBody)
    parcel.writeFloat(sectionDuration)
    parcel.writeLong(fileSize)
    parcel.writeString(type)
    parcel.writeString(contentType)
    parcel.writeString(imageMode)
    parcel.writeInt(backgroundColor)
    // The boolean goes out as 1 or 0, and the read side takes any nonzero int as true.
    parcel.writeInt(if (isSetPadding) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object CREATOR : Parcelable.Creator<SectionModel> {
    override fun createFromParcel(parcel: Parcel): SectionModel {
      return SectionModel(parcel)
    }

    override fun newArray(size: Int): Array<SectionModel?> {
      return arrayOfNulls(size)
    }
  }
}
