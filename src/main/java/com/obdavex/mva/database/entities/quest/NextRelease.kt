/*
 * Carries one release's enrollment count, dates, status and perpetual flag, and makes it
 * Parcelable by hand: writeToParcel writes seven fields in a fixed order, and the nested Creator,
 * exposed through CREATOR, reads them back in that same order.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcel
import android.os.Parcelable

data class NextRelease(
    val id: Int = 0,
    val enrollmentsCount: Int = 0,
    val courseStartedAt: String = "",
    val courseEndedAt: String = "",
    val isCurrentRelease: Boolean = false,
    val status: String? = null,
    val perpetual: Boolean = false
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(enrollmentsCount)
        dest.writeString(courseStartedAt)
        dest.writeString(courseEndedAt)
        // Booleans are written as the ints 1 or 0, and the reader takes any nonzero value as true.
        dest.writeInt(if (isCurrentRelease) 1 else 0)
        dest.writeString(status)
        dest.writeInt(if (perpetual) 1 else 0)
    }

    class Creator : Parcelable.Creator<NextRelease> {
        override fun createFromParcel(parcel: Parcel): NextRelease {
            val id = parcel.readInt()
            val enrollmentsCount = parcel.readInt()
            // readString returns String?, and the later !! holds because both date fields are
            // non-null Strings when written.
            val courseStartedAt = parcel.readString()
            val courseEndedAt = parcel.readString()

            val isCurrentRelease = parcel.readInt() != 0
            val status = parcel.readString()
            // perpetual is read inside the argument list, after status, which matches its last
            // place in writeToParcel.
            return NextRelease(
                id,
                enrollmentsCount,
                courseStartedAt!!,
                courseEndedAt!!,
                isCurrentRelease,
                status,
                perpetual = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<NextRelease?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NextRelease> = Creator()
    }
}
