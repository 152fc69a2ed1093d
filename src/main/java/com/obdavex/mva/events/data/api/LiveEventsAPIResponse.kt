/*
 * Flattens the live-events reply into Parcels as a chain of nested types. LiveEventsAPIData holds
 * an optional LiveEventsDiscoverAPI, which holds an optional list of LiveEventDiscoverAPI
 * sections. Each section holds an id, a title and a LiveEventsDataAPI of
 * PremiumEventsAPIResponse.Edges. Nullable levels write a 0 or 1 presence flag, lists write their
 * size before their items, and each Creator reads the same sequence back by delegating to the
 * child CREATOR. A change to any write order must be matched in the paired Creator.
 */
package com.obdavex.mva.events.data.api

import android.os.Parcel
import android.os.Parcelable

sealed class LiveEventsAPIResponse {

    data class LiveEventsDiscoverAPI(val discover: List<LiveEventDiscoverAPI>?) :
        LiveEventsAPIResponse(),
        Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0 marks a missing list, 1 a present one followed by its size
            if (discover == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            // The size lets the reader know how many items to read. For two sections the parcel
            // holds 1, 2, then each section's bytes in turn.
            dest.writeInt(discover.size)
            for (item in discover) {
                // Each item writes its id, title and edges inline, with no separator, so the next
                // item starts where this one ends.
                item.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LiveEventsDiscoverAPI> {
            override fun createFromParcel(parcel: Parcel): LiveEventsDiscoverAPI {
                val list: ArrayList<LiveEventDiscoverAPI>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    // The list is preallocated to the stored count, and repeat(0) leaves it empty.
                    list = ArrayList(size)
                    repeat(size) {
                        list.add(LiveEventDiscoverAPI.CREATOR.createFromParcel(parcel))
                    }
                }
                return LiveEventsDiscoverAPI(list)
            }

            override fun newArray(size: Int): Array<LiveEventsDiscoverAPI?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveEventsDiscoverAPI> = Creator()
        }
    }

    data class LiveEventDiscoverAPI(
        private val id: String?,
        private val title: String?,
        private val events: LiveEventsDataAPI
    ) : LiveEventsAPIResponse(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcel.writeString accepts null and readString returns it, so a missing id or title
            // survives the round trip without a flag.
            dest.writeString(id)
            dest.writeString(title)
            // events is non-null, so it is written directly with no presence flag, and the Creator
            // reads it unconditionally as the third value.
            events.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LiveEventDiscoverAPI> {
            override fun createFromParcel(parcel: Parcel): LiveEventDiscoverAPI {
                // The arguments are evaluated in order, so the two readString calls consume id
                // then title before the edges are read.
                return LiveEventDiscoverAPI(
                    parcel.readString(),
                    parcel.readString(),
                    LiveEventsDataAPI.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LiveEventDiscoverAPI?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveEventDiscoverAPI> = Creator()
        }
    }

    data class LiveEventsAPIData(val data: LiveEventsDiscoverAPI?) : LiveEventsAPIResponse(),
        Parcelable {

        /**
         * If data is present, its own presence flag and list follow, for example 1, 1, 0 for data
         * holding an empty discover list.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0 marks missing data, 1 present data
            if (data == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LiveEventsAPIData> {
            override fun createFromParcel(parcel: Parcel): LiveEventsAPIData {
                return LiveEventsAPIData(
                    if (parcel.readInt() == 0) null else LiveEventsDiscoverAPI.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<LiveEventsAPIData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveEventsAPIData> = Creator()
        }
    }

    data class LiveEventsDataAPI(
        private val edges: List<PremiumEventsAPIResponse.Edges>
    ) : LiveEventsAPIResponse(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // edges is non-null, so only a count precedes the items. An empty list writes just 0.
            dest.writeInt(edges.size)
            for (edge in edges) {
                edge.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<LiveEventsDataAPI> {
            override fun createFromParcel(parcel: Parcel): LiveEventsDataAPI {
                // No presence flag is read here, matching the writer. The count alone decides how
                // many Edges are read.
                val size = parcel.readInt()
                val list = ArrayList<PremiumEventsAPIResponse.Edges>(size)
                repeat(size) {
                    list.add(PremiumEventsAPIResponse.Edges.CREATOR.createFromParcel(parcel))
                }
                return LiveEventsDataAPI(list)
            }

            override fun newArray(size: Int): Array<LiveEventsDataAPI?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LiveEventsDataAPI> = Creator()
        }
    }
}
