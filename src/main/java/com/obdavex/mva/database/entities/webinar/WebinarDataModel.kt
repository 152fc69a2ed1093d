/*
 * Models a webinar payload as nested wrappers: WebinarModel holds a WebinarDO, which holds the
 * WebinarAPI with its text, cover and video assets, author, quest and settings. Every class here
 * except Settings extends the sealed WebinarDataModel, so a `when` over it can cover them all. The
 * webinar, author, asset and settings classes are Parcelable so they can travel in Android
 * bundles.
 */
package com.obdavex.mva.database.entities.webinar

import android.os.Parcelable
import androidx.room.Ignore
import com.obdavex.mva.database.entities.assets.video.AssetMarker
import com.obdavex.mva.database.entities.assets.video.ClosedCaptions
import com.obdavex.mva.database.entities.assets.video.Rendition
import com.obdavex.mva.database.entities.quest.Quest
import kotlinx.parcelize.Parcelize

sealed class WebinarDataModel {

  data class WebinarModel(
    var data: WebinarDO
  ) : WebinarDataModel()

  data class WebinarDO(
    var webinar: WebinarAPI
  ) : WebinarDataModel()

  @Parcelize
  data class WebinarAPI(
    var id: Int,
    var title: String,
    var description: String?,
    var formColor: String?,
    var trailerAssetTitle: String?,
    var coverAsset: MasterClassAPICoverAsset? = null,
    var mobileCoverAsset: MasterClassAPICoverAsset? = null,
    var videoAsset: MasterClassAPIVideoAsset? = null,
    var trailerAsset: MasterClassAPIVideoAsset? = null,
    var author: MasterClassAPIAuthor?,
    var quest: Quest?,
    val settings: Settings? = null
  ) : Parcelable, WebinarDataModel() {
    /**
     * Builds a placeholder webinar with id 0, an empty title and every other field null; Room is
     * told to ignore it.
     */
    @Ignore
    constructor() : this(0, "", null, null, null, null, null, null, null, null, null, null)

    // Prefers the mobile cover image and falls back to the regular cover when it is missing or blank.
    fun getCoverAssetUrl(): String? {
      val url = mobileCoverAsset?.url
      // A blank mobile URL such as "" or " " also falls back, and the result is still null if
      // neither cover has a URL.
      return if (!url.isNullOrBlank()) url
      else coverAsset?.url
    }
  }

  @Parcelize
  data class MasterClassAPIAuthor(
    var id: Int,
    var name: String,
    var headline: String,
    var portraitAsset: MasterClassAPICoverAsset?,
    var description: String
  ) : Parcelable, WebinarDataModel()

  /**
   * Only renditions is non-nullable; markers and captions may be absent.
   */
  @Parcelize
  data class MasterClassAPIVideoAsset(
    var url: String,
    var thumbnailUrl: String?,
    var name: String?,
    var id: Int,
    var filesize: Long,
    var contentType: String?,
    var duration: Float,
    var markers: ArrayList<AssetMarker>?,
    var renditions: ArrayList<Rendition>,
    var captions: ArrayList<ClosedCaptions>?
  ) : Parcelable, WebinarDataModel()

  @Parcelize
  data class MasterClassAPICoverAsset(
    var url: String?,
    var thumbnailUrl: String?,
    var name: String?,
    var id: Int
  ) : Parcelable, WebinarDataModel()

  /**
   * Not a WebinarDataModel subtype, so an exhaustive `when` over the sealed class never sees it.
   */
  @Parcelize
  data class Settings(
    val dropdownStartedAt: Int
  ) : Parcelable
}
