/*
 * Describes one caption file (id, label, language, url and a default flag) as a Parcelable. In the
 * parcel, is_default sits between label and language rather than in the primary constructor's
 * order, and the Parcel constructor and writeToParcel both follow that layout.
 */
package com.obdavex.module_videoplayer.mvplayer.model

import android.os.Parcel
import android.os.Parcelable

public data class Caption(
  val id: Int,
  val label: String,
  val language: String,
  val url: String,
  val is_default: Boolean
) : Parcelable {
  constructor() : this(0, "", "", "", false)

  /**
   * Named arguments let the reads run in parcel order while the primary constructor keeps its own,
   * and null strings come back as "".
   */
  constructor(parcel: Parcel) : this(
    id = parcel.readInt(),
    label = parcel.readString() ?: "",
    is_default = parcel.readInt() != 0,
    language = parcel.readString() ?: "",
    url = parcel.readString() ?: ""
  )

  // hashCode and toString take is_default right after label, as the parcel layout does
  override fun hashCode(): Int {
    // Folds each field in with a factor of 31, with the default flag adding 1 or 0, so captions
    // that differ only in that flag hash differently.
    var result = Integer.hashCode(id)
    result = result * 31 + label.hashCode()
    result = result * 31 + (if (is_default) 1 else 0)
    result = result * 31 + language.hashCode()
    result = result * 31 + url.hashCode()
    return result
  }

  override fun toString(): String {
    return "Caption(id=$id, label=$label, is_default=$is_default, language=$language, url=$url)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(label)
    parcel.writeInt(if (is_default) 1 else 0)
    parcel.writeString(language)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  public companion object CREATOR : Parcelable.Creator<Caption> {
    override fun createFromParcel(parcel: Parcel): Caption {
      return Caption(parcel)
    }

    override fun newArray(size: Int): Array<Caption?> {
      return arrayOfNulls(size)
    }
  }
}
