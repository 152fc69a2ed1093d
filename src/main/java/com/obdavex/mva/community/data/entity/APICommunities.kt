/*
 * Parcelable wrappers that carry a list of Community entities between Android components.
 * CommunityDataModel holds one UserCommunity and passes its parcel write straight to it, so its
 * CREATOR rebuilds the model by reading a UserCommunity from the same position. UserCommunity
 * writes the list length first and then each Community, and its CREATOR reads them back in that
 * same order.
 */
package com.obdavex.mva.community.data.entity

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.community.Community

abstract class APICommunities {

    data class CommunityDataModel(private var data: UserCommunity) : Parcelable {
        fun getData(): UserCommunity = data
        fun setData(data: UserCommunity) {
            this.data = data
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // No header of its own is written here, so the parcel holds exactly the UserCommunity
            // bytes, which CREATOR relies on when it reads a UserCommunity directly.
            data.writeToParcel(dest, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CommunityDataModel> = object : Parcelable.Creator<CommunityDataModel> {
                override fun createFromParcel(parcel: Parcel): CommunityDataModel =
                    CommunityDataModel(
                        data = UserCommunity.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int): Array<CommunityDataModel?> {
                    return arrayOfNulls(size)

                }
            }
        }
    }

    data class UserCommunity(private var communities: ArrayList<Community>) : Parcelable {
        fun getCommunities(): ArrayList<Community> = communities
        fun setCommunities(communities: ArrayList<Community>) {
            this.communities = communities
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The count must come first because createFromParcel reads it to know how many
            // Community entries follow, e.g. 3 and then three parcelables.
            dest.writeInt(communities.size)
            communities.forEach { community ->
                dest.writeParcelable(community, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UserCommunity> = object : Parcelable.Creator<UserCommunity> {
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(parcel: Parcel): UserCommunity {
                    val communitiesSize = parcel.readInt()
                    val communities = ArrayList<Community?>(communitiesSize)
                    for (i in 0 until communitiesSize) {
                        // Reads with this class's loader so the Community type can be resolved;
                        // the count and order mirror writeToParcel exactly.
                        communities.add(
                            parcel.readParcelable<Community>(UserCommunity::class.java.classLoader)
                        )
                    }
                    // The list is built as nullable because readParcelable returns Community?,
                    // then cast to the non-null list type the constructor takes.
                    return UserCommunity(
                        communities = communities as ArrayList<Community>
                    )

                }

                override fun newArray(size: Int): Array<UserCommunity?> {
                    return arrayOfNulls(size)

                }
            }
        }

    }
}
