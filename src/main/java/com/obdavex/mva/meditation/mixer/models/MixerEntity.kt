/*
 * Models background sets as parcelable entries; NoBackgroundSet is a subclass with id -1, an empty
 * title and no thumbnail.
 */
package com.obdavex.mva.meditation.mixer.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class MixerEntity {

  @Parcelize
  open class BackgroundSet(
    val id: Long,
    val title: String?,
    val thumbnailUrl: String?,
    var isShown: Boolean = true
  ) : Parcelable

  @Parcelize
  data class NoBackgroundSet(
    val _id: Long = -1
  ) : BackgroundSet(_id, "", null)
}
