/*
 * Wraps a list of Quest entities in a container so the list can travel through a Parcel. The
 * container writes the list size and then each quest, and it reads them back in the same order.
 * The outer model writes nothing of its own and reads by passing the parcel to the container's
 * CREATOR. Equality and hashing go through to the list, so two models match when their quests are
 * equal and in the same order.
 */
package com.obdavex.mva.model.quests

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.quest.Quest

class QuestsDataModel(val data: QuestDataContainer) : Parcelable {

    class QuestDataContainer(val quests: ArrayList<Quest>) : Parcelable {

        private constructor(parcel: Parcel) : this(ArrayList<Quest>().apply {
            // The size is read once, before the loop runs; an empty list writes 0 and reads back
            // as an empty list.
            for (i in 0 until parcel.readInt()) {
                add(parcel.readParcelable<Quest>(QuestDataContainer::class.java.classLoader)!!)
            }
        })

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(quests.size)
            for (quest in quests) {
                parcel.writeParcelable(quest, flags)
            }

        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<QuestDataContainer> {
            override fun createFromParcel(parcel: Parcel) = QuestDataContainer(
                    parcel
            )

            override fun newArray(parcel: Int) = arrayOfNulls<QuestDataContainer>(parcel)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is QuestDataContainer) return false

            if (quests != other.quests) return false

            return true
        }

        /**
         * This matches equals, since both depend only on the quests list.
         */
        override fun hashCode() = quests.hashCode()

        override fun toString(): String {
            return "QuestDataContainer(quests=$quests)"
        }
    }

    private constructor(parcel: Parcel) : this(
            QuestDataContainer.CREATOR.createFromParcel(parcel))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        data.writeToParcel(dest, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuestsDataModel> {
        override fun createFromParcel(parcel: Parcel) = QuestsDataModel(
                parcel
        )

        override fun newArray(parcel: Int) = arrayOfNulls<QuestsDataModel>(parcel)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestsDataModel) return false

        if (data != other.data) return false

        return true
    }

    override fun hashCode() = data.hashCode()

    override fun toString(): String {
        return "QuestsDataModel(data=$data)"
    }
}
