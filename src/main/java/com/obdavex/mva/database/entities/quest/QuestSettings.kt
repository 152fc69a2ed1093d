/*
 * Room entity holding a quest's feature flags and URLs, made Parcelable by hand so it can be
 * passed between Android components. writeToParcel writes the fields in declaration order, strings
 * as nullable strings and each boolean as an int 1 or 0. CREATOR reads them back positionally in
 * that same order, so adding, removing or reordering a field must change both sides together.
 */
package com.obdavex.mva.database.entities.quest

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity

@Entity
data class QuestSettings(
  val salesUrl: String? = null,
  val shareImageUrl: String? = null,
  val enableReleaseChange: Boolean = false,
  val comingSoon: Boolean = false,
  val disableLeaveQuest: Boolean = false,
  val selfPaced: Boolean = false,
  val storyblok: Boolean = false,
  val cxnCommunity: Boolean = false,
  val homeSalesPageUrl: String? = "",
  val eveLearningAssistantEnabled: Boolean = false,
  val perpetual: Boolean = false,
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<QuestSettings> {
      // Each boolean is rebuilt as readInt() != 0, so any nonzero int reads as true; for example,
      // a 1 written for comingSoon comes back as the fourth value read and becomes true.
      override fun createFromParcel(parcel: Parcel) = with(parcel) {
        QuestSettings(
          readString(),
          readString(),
          readInt() != 0,
          readInt() != 0,
          readInt() != 0,
          readInt() != 0,
          readInt() != 0,
          readInt() != 0,
          readString(),
          readInt() != 0,
          readInt() != 0,
        )
      }

      override fun newArray(size: Int): Array<QuestSettings?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Returns 0 because the parcel carries no file descriptors.
   */
  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.apply {
      writeString(salesUrl)
      writeString(shareImageUrl)
      writeInt(if (enableReleaseChange) 1 else 0)
      writeInt(if (comingSoon) 1 else 0)
      writeInt(if (disableLeaveQuest) 1 else 0)
      writeInt(if (selfPaced) 1 else 0)
      writeInt(if (storyblok) 1 else 0)
      writeInt(if (cxnCommunity) 1 else 0)
      writeString(homeSalesPageUrl)
      writeInt(if (eveLearningAssistantEnabled) 1 else 0)
      writeInt(if (perpetual) 1 else 0)
    }
  }

}
