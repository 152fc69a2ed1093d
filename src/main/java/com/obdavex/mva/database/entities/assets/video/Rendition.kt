/*
 * Stores one rendition as a Room table row keyed by its string id; being Parcelable lets it travel
 * inside MediaAsset.
 */
package com.obdavex.mva.database.entities.assets.video

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class Rendition(

  @PrimaryKey
  var id: String = "",

  var url: String = "",

  var status: String? = null,

  var fileSize: Long = 0
) : Parcelable
