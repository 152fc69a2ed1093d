/*
 * Stores a category by id with an optional title and code; EventCategoryId wraps just the id as a
 * parcelable.
 */
package com.obdavex.mva.database.entities.cxn.entities.discover

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "categories")
data class EventCategoryEntity(
    @PrimaryKey
    val id: String,
    val title: String?,
    val code: String?
) : Parcelable {

  @Parcelize
  class EventCategoryId(
      val id: String
  ) : Parcelable
}
