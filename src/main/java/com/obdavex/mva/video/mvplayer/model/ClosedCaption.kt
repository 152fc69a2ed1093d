/*
 * Parcelable record for one closed-caption track option: renderer index, track groups, language
 * name and code, and selection state.
 */
package com.obdavex.mva.video.mvplayer.model

import android.os.Parcel
import android.os.Parcelable
import androidx.media3.exoplayer.source.TrackGroupArray

data class ClosedCaption(
    val renderIndex: Int,
    val trackGroups: TrackGroupArray,
    val language: String,
    val language_code: String,
    val isSelected: Boolean
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order. Changing one side alone misaligns every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(renderIndex)
        parcel.writeValue(trackGroups)
        parcel.writeString(language)
        parcel.writeString(language_code)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero int.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    class Creator : Parcelable.Creator<ClosedCaption> {
        override fun createFromParcel(parcel: Parcel): ClosedCaption {
            return ClosedCaption(
                parcel.readInt(),
                parcel.readValue(ClosedCaption::class.java.classLoader) as TrackGroupArray,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ClosedCaption?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ClosedCaption> = Creator()
    }
}
