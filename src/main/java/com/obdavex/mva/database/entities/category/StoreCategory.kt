/*
 * Room table row for a store category, with JSON keys image_small and image_large mapped for Gson.
 * It is Parcelable so it can be passed between Android components. Defaults on every field give it
 * a no-argument constructor.
 */
package com.obdavex.mva.database.entities.category

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity
data class StoreCategory(
  @PrimaryKey var roomId: String = "",
  var id: Long? = 0,
  var name: String? = "",
  var subtitle: String? = "",
  @SerializedName("image_small") var imageSmall: String? = "",
  @SerializedName("image_large") var imageLarge: String? = "",
  var order: Long? = 0,
  var label: String? = "",
  var languageCode: String? = ""
) : Parcelable
