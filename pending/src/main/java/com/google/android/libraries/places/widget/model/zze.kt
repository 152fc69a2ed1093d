/*
 * Rebuilds a zzf from a parcel by reading four values in a fixed order: a zzc, a string, a zzh,
 * then another string. It passes them through the zzd builder. The read order must match the order
 * the values were written, because a Parcel is read sequentially.
 */
package com.google.android.libraries.places.widget.model

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import unnamed.BundleExtras2

class zze : Parcelable.Creator<zzf?> {
    override fun createFromParcel(parcel: Parcel): zzf {
        // On Android 13 and later, nested parcelables are read through BundleExtras2. Older
        // releases fall back to the deprecated readParcelable, which takes a class loader.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleExtras2.readPlacesModelC(parcel, zzc::class.java.classLoader) as zzc?
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<zzc>(zzc::class.java.classLoader)
        }
        val id = parcel.readString()
        val selection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleExtras2.readPlacesModelH(parcel, zzh::class.java.classLoader) as zzh?
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<zzh>(zzh::class.java.classLoader)
        }
        val label = parcel.readString()
        // Each read value goes into its own zzd setter, and zze() produces the finished zzf.
        return zzd()
            .zza(mode)
            .zzb(id)
            .zzc(selection)
            .zzd(label)
            .zze()
    }

    override fun newArray(size: Int): Array<zzf?> {
        return arrayOfNulls(size)
    }
}
