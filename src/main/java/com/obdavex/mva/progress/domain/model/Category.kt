/*
 * Carries a category's type, id, name and optional icon across an Android Parcel. The three
 * strings are written in a fixed order, then a 1 or 0 flag tells the reader whether an IconAsset
 * follows, so the creator mirrors writeToParcel step for step.
 */
package com.obdavex.mva.progress.domain.model

import android.os.Parcel
import android.os.Parcelable

data class Category(
    val type: String?,
    val id: String?,
    val name: String?,
    val iconAsset: IconAsset?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category {
                return Category(
                    type = parcel.readString(),
                    id = parcel.readString(),
                    name = parcel.readString(),
                    iconAsset = if (parcel.readInt() == 0) null else IconAsset.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Category?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(id)
        dest.writeString(name)
        // A null icon writes only 0, and the reader sees 0 and returns null without reading an
        // IconAsset. A present icon writes 1 and then its url.
        if (iconAsset != null) {
            dest.writeInt(1)
            iconAsset.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
    }
}
