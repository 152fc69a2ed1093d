/*
 * A Parceler for values of any type, which reads and writes them as Parcelables using this
 * object's class loader. On build SDK 33 and above it calls the typed readParcelable overload;
 * below that it uses the deprecated one.
 */
package com.bitmovin.player.core.media

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import kotlinx.parcelize.Parceler

object ParcelableCreator : Parceler<Any?> {
    override fun create(parcel: Parcel): Any? {
        val classLoader = ParcelableCreator::class.java.classLoader
        return if (EnvironmentUtil.getBuildSdkInt() >= 33) {
            parcel.readParcelable(classLoader, Parcelable::class.java)
        } else {
            @Suppress("DEPRECATION")
            parcel.readParcelable<Parcelable>(classLoader)
        }
    }

    override fun Any?.write(parcel: Parcel, flags: Int) {
        // A value that is not Parcelable is passed to writeParcelable as null.
        parcel.writeParcelable(this as? Parcelable, flags)
    }
}
