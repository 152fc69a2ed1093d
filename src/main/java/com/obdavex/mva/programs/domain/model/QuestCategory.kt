/*
 * Describes a quest category and makes it Parcelable by hand. writeToParcel writes the six fields
 * in declaration order, and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package com.obdavex.mva.programs.domain.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import unnamed.growthAreaCategoryToIconAndColor

data class QuestCategory(
  val id: Int,
  val order: Int,
  val name: String,
  val type: String,
  val coverUrl: String,
  val language: String
) : Parcelable {

  /**
   * Looks up an icon resource id and a colour from the category type; it is composable, so it can
   * only be called during composition.
   */
  @Composable
  fun iconColor(): Pair<Int, Color> = growthAreaCategoryToIconAndColor(type)

  override fun describeContents() = 0

  override fun writeToParcel(
    dest: Parcel,
    flags: Int
  ) {
    dest.writeInt(id)
    dest.writeInt(order)
    dest.writeString(name)
    dest.writeString(type)
    dest.writeString(coverUrl)
    dest.writeString(language)
  }

  companion object CREATOR : Parcelable.Creator<QuestCategory> {
    override fun createFromParcel(parcel: Parcel): QuestCategory {
      return QuestCategory(
        id = parcel.readInt(),
        order = parcel.readInt(),
        name = parcel.readString()!!,
        type = parcel.readString()!!,
        coverUrl = parcel.readString()!!,
        language = parcel.readString()!!,
      )
    }

    override fun newArray(size: Int): Array<QuestCategory?> {
      return arrayOfNulls(size)
    }
  }
}
