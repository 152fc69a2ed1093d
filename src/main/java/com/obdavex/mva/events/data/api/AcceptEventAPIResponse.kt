/*
 * Wraps the accept-event reply in a two-level Parcelable envelope: AcceptEventAPIData holds an
 * optional AcceptEventDetailsAPI, which holds an optional PremiumEventsAPIResponse.Node. Each
 * level writes an int presence flag before its child, and each Creator reads that flag and hands
 * the rest of the parcel to the child's CREATOR. The reads must mirror the writes exactly.
 */
package com.obdavex.mva.events.data.api

import android.os.Parcel
import android.os.Parcelable

sealed class AcceptEventAPIResponse() {

    data class AcceptEventDetailsAPI(
        val acceptEvent: PremiumEventsAPIResponse.Node?
    ) : AcceptEventAPIResponse(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0 marks a missing event, 1 a present one
            if (acceptEvent == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            // Node appends its own fields right after the flag, where the Creator below expects to
            // find them.
            acceptEvent.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<AcceptEventDetailsAPI> {
            override fun createFromParcel(parcel: Parcel): AcceptEventDetailsAPI {
                // A flag of 0 yields a null event. Any other value makes it read a Node from the
                // bytes that follow.
                return AcceptEventDetailsAPI(
                    if (parcel.readInt() == 0) null else PremiumEventsAPIResponse.Node.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AcceptEventDetailsAPI?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AcceptEventDetailsAPI> = Creator()
        }
    }

    data class AcceptEventAPIData(
        val data: AcceptEventDetailsAPI?
    ) : AcceptEventAPIResponse(), Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A leading 0 marks missing data, 1 present data
            if (data == null) {
                dest.writeInt(0)
                return
            }
            dest.writeInt(1)
            // The details write their own flag too, so details with a null event produce the ints
            // 1 then 0.
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        class Creator : Parcelable.Creator<AcceptEventAPIData> {
            override fun createFromParcel(parcel: Parcel): AcceptEventAPIData {
                // This reads the outer flag, then the details' inner flag, in the same order they
                // were written.
                return AcceptEventAPIData(
                    if (parcel.readInt() == 0) null else AcceptEventDetailsAPI.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<AcceptEventAPIData?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AcceptEventAPIData> = Creator()
        }
    }
}
