/*
 * Carries an onboarding video's URL, image URL and optional duration, read from JSON through Gson
 * keys and passed between Android components as a Parcelable.
 */
package com.obdavex.mva.today.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

public data class OnboardingVideoModel(
  @JsonKey("url")
  public var videoUrl: String?,
  @JsonKey("image_url")
  public var imageUrl: String?,
  public var duration: Int?
) : Parcelable {
  public override fun describeContents(): Int = 0

  public override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(videoUrl)
    out.writeString(imageUrl)
    // Duration is written as a presence flag followed by the value: 45 writes 1 then 45, while
    // null writes only 0.
    duration?.let {
        out.writeInt(1)
        out.writeInt(it)
      } ?: run {
        out.writeInt(0)
      }
  }

  public companion object {
    @JvmField
    public val CREATOR:
        Parcelable.Creator<OnboardingVideoModel> = object : Parcelable.Creator<OnboardingVideoModel> {
      // Reads fields in the write order; the flag decides whether a duration int follows.
      public override fun createFromParcel(parcel: Parcel): OnboardingVideoModel =
          OnboardingVideoModel(parcel.readString(), parcel.readString(),
          if (parcel.readInt() != 0) parcel.readInt() else null)

      public override fun newArray(size: Int): Array<OnboardingVideoModel?> = arrayOfNulls(size)
    }
  }
}
