/*
 * Holds one group of pages with its lock state, unlock timing and display flags, and moves it
 * through a Parcel. The parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so any added field must go into both at the same position. Expansion can be set in place
 * with expandGroup or on a new copy with copyExpanded.
 */
package com.obdavex.mva.model.quests

import android.os.Parcel
import android.os.Parcelable
import com.obdavex.mva.database.entities.page.Page

data class QuestGroupData(
  var locked: Boolean,
  var groupTitle: String,
  var totalDays: Int,
  private var isActiveWeek: Boolean,
  var type: Int,
  private val unlockAfterDays: Int,
  private val secondsTillUnlock: Long,
  val pageList: ArrayList<Page>,
  private var isGroupExpanded: Boolean
) : Parcelable {

  constructor(parcel: Parcel) : this(
      parcel.readInt() != 0,
      parcel.readString()!!,
      parcel.readInt(),
      parcel.readInt() != 0,
      parcel.readInt(),
      parcel.readInt(),
      parcel.readLong(),
      arrayListOf<Page>().apply {
        // The count is read once, when the range is built; for two pages the parcel holds 2
        // followed by two page entries.
        for (i in 0 until parcel.readInt()) {
          add(parcel.readParcelable<Page>(QuestGroupData::class.java.classLoader)!!)
        }
      },
      parcel.readInt() != 0
  )

  fun markActiveWeek() {
    this.isActiveWeek = true
  }

  fun isGroupExpanded():Boolean{
    return isGroupExpanded
  }

  fun expandGroup() {
    this.isGroupExpanded = true
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(if (locked) 1 else 0)
    parcel.writeString(groupTitle)
    parcel.writeInt(totalDays)
    parcel.writeInt(if (isActiveWeek) 1 else 0)
    parcel.writeInt(type)
    parcel.writeInt(unlockAfterDays)
    parcel.writeLong(secondsTillUnlock)
    parcel.writeInt(pageList.size)
    for (pageItem in pageList) {
      parcel.writeParcelable(pageItem, flags)
    }
    parcel.writeInt(if (isGroupExpanded) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<QuestGroupData> {

    // Returns a copy of the given group with the group marked as expanded.
    fun copyExpanded(data: QuestGroupData) = with(data) {
      // The copy shares the same pageList instance as the source, so a change to one list shows in
      // both groups.
      QuestGroupData(
          locked,
          groupTitle,
          totalDays,
          this@with.isActiveWeek,
          type,
          unlockAfterDays,
          secondsTillUnlock,
          pageList,
          true
      )
    }

    override fun createFromParcel(parcel: Parcel): QuestGroupData {
      return QuestGroupData(parcel)
    }

    override fun newArray(parcel: Int): Array<QuestGroupData?> {
      return arrayOfNulls(parcel)
    }
  }
}
