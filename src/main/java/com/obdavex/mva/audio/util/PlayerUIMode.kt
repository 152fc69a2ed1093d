/*
 * Defines the three player UI modes and makes them Parcelable by writing each constant's name and
 * rebuilding it with valueOf.
 */
package com.obdavex.mva.audio.util

import android.os.Parcel
import android.os.Parcelable

enum class PlayerUIMode : Parcelable {
    QUEST, SOUND, MEDITATION ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerUIMode> =
            object : Parcelable.Creator<PlayerUIMode> {
                // A null string fails the !! check, and a name that matches no constant makes
                // valueOf throw IllegalArgumentException.
                override fun createFromParcel(source: Parcel): PlayerUIMode =
                    valueOf(source.readString()!!)

                override fun newArray(size: Int): Array<PlayerUIMode?> = arrayOfNulls(size)
            }
    }
}
