/*
 * Rebuilds a zzc from a parcel by reading one string and passing it to zzc.valueOf.
 */
package com.google.android.libraries.places.widget.model

import android.os.Parcel
import android.os.Parcelable

class zzb : Parcelable.Creator<zzc?> {
    override fun newArray(size: Int): Array<zzc?> = arrayOfNulls(size)

    /**
     * A null string throws at the !! before valueOf is reached.
     */
    override fun createFromParcel(parcel: Parcel): zzc? = zzc.valueOf(
        parcel.readString()!!
    )
}
