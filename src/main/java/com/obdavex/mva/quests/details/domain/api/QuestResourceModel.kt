/*
 * Nested Parcelable data classes form one tree for a quest's resources: QuestResourceData wraps
 * QuestData, which wraps a Quest holding QuestResource entries, each with an optional author,
 * cover and media asset. @Parcelize generates the Parcel code, so these objects can be put into
 * Bundles or Intents. Most fields are nullable, so readers must handle missing values.
 */
package com.obdavex.mva.quests.details.domain.api

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * None of the nested classes extend this sealed class; it only groups them under one name.
 */
sealed class QuestResourceModel {
  @Parcelize
  data class QuestResourceData(val data: QuestData?) : Parcelable

  @Parcelize
  data class QuestData(val quest: Quest?) : Parcelable

  @Parcelize
  data class Quest(
    val id: Int?,
    val resources: List<QuestResource>
  ) : Parcelable

  @Parcelize
  data class QuestResource(
    val id: Int?,
    val type: String?,
    val title: String?,
    val author: QuestResourceAuthor?,
    val description: String?,
    val coverAsset: QuestResourceCoverAsset?,
    val mediaAsset: QuestResourceMediaAsset?
  ) : Parcelable

  @Parcelize
  data class QuestResourceAuthor(
    val name: String?
  ) : Parcelable

  @Parcelize
  data class QuestResourceCoverAsset(
    val url: String?
  ) : Parcelable

  /**
   * If markers, renditions or captions are left out when building a media asset, they default to
   * empty lists rather than null.
   */
  @Parcelize
  data class QuestResourceMediaAsset(
    val url: String?,
    val thumbnailUrl: String?,
    val name: String?,
    val id: Int?,
    val filesize: Long?,
    val contentType: String?,
    val duration: Float?,
    val markers: List<QuestResourcedAssetMarker> = emptyList(),
    val renditions: List<QuestResourceRendition> = emptyList(),
    val captions: List<QuestResourceCaption> = emptyList()
  ) : Parcelable

  @Parcelize
  data class QuestResourcedAssetMarker(
    val id: String?,
    val name: String?,
    val status: String?,
    val time: Float,
    val isSelected: Boolean
  ) : Parcelable

  /**
   * Unlike most classes here, all three rendition fields are non-null.
   */
  @Parcelize
  data class QuestResourceRendition(
    val id: String,
    val url: String,
    val status: String
  ) : Parcelable

  @Parcelize
  data class QuestResourceCaption(
    val id: Int?,
    val is_default: Boolean = false,
    val label: String?,
    val language: String?,
    val url: String?
  ) : Parcelable
}
