/*
 * Wraps a single Page in a container so it can travel through a Parcel, and the outer model adds
 * no fields of its own. Writing hands off to the container, which writes the page as one
 * parcelable entry. Reading goes through the container's CREATOR, so both layers share the same
 * parcel layout. Equality and hashing compare only the wrapped page.
 */
package com.obdavex.mva.model.quests

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.page.Page

class PageDataModel(private val data: PageDataContainer) : Parcelable {

    class PageDataContainer(private val page: Page) : Parcelable {

        /**
         * Reads back the page that writeToParcel wrote, using this class's loader; the !! requires
         * a non-null page entry in the parcel.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readParcelable<Page>(PageDataContainer::class.java.classLoader)!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(page, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<PageDataContainer> {
            override fun createFromParcel(parcel: Parcel) = PageDataContainer(parcel)
            override fun newArray(parcel: Int) = arrayOfNulls<PageDataContainer>(parcel)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageDataContainer) return false

            if (page != other.page) return false

            return true
        }

        override fun hashCode() = page.hashCode()

        override fun toString(): String {
            return "PageDataContainer(page=$page)"
        }
    }

    /**
     * This works because the outer writeToParcel writes nothing before the container's data, so
     * the parcel can be passed straight to the container's CREATOR.
     */
    private constructor(parcel: Parcel) : this(
        PageDataContainer.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PageDataModel> {
        override fun createFromParcel(parcel: Parcel) = PageDataModel(parcel)
        override fun newArray(parcel: Int) = arrayOfNulls<PageDataModel>(parcel)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageDataModel) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode() = data.hashCode()

    override fun toString(): String {
        return "PageDataModel(data=$data)"
    }

}
