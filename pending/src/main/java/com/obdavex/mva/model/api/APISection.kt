/*
 * Holds one section as read from an API response and turns it into the database Section entity.
 * getRSection copies the constructor fields, asset_id, image_link and each marker's RMarker into a
 * new Section. Set asset_id and image_link before calling it, or they go in as 0 and null.
 */
package com.obdavex.mva.model.api

import com.obdavex.mva.database.entities.assets.video.Marker
import com.obdavex.mva.database.entities.section.legacy_section.Section

class APISection(
  var id: Long,
  var title: String,
  var body: String,
  var type: String,
  var position: Int,
  val mode: String,
  var duration: Int,
  val asset_url: String,
  val asset_streaming_url: String,
  val asset_cover_url: String,
  val embed_code: String,
  val asset_size: Long,
  val asset_file_extension: String,
  var markers: List<APIMarker>?
) {

  var asset_id: Long = 0
  var image_link: String? = null

  fun getRSection(): Section {
    val RSectionMarkers = ArrayList<Marker>()
    // A null or empty markers list gives the Section an empty marker list, never null.
    markers?.let { APIMarkers ->
      if (APIMarkers.isNotEmpty()) {
        for (marker in APIMarkers.indices) {
          RSectionMarkers.add(APIMarkers[marker].RMarker)
        }
      }
    }

    return Section(
      id,
      title,
      body,
      type,
      position,
      mode,
      duration,
      asset_url,
      asset_streaming_url,
      asset_cover_url,
      embed_code,
      asset_size,
      asset_file_extension,
      image_link,
      0L,
      asset_id,
      RSectionMarkers,
      0L
    )
  }
}
