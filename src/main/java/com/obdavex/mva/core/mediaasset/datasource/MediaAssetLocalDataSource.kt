/*
 * Contract for reading, inserting and updating a single media asset by id in local storage.
 */
package com.obdavex.mva.core.mediaasset.datasource

import com.obdavex.mva.database.entities.assets.video.MediaAsset

interface MediaAssetLocalDataSource {
  fun fetchMediaAsset(id: Int): MediaAsset?

  fun saveMediaAsset(mediaAsset: MediaAsset): Long?

  fun updateMediaAsset(mediaAsset: MediaAsset): Int?
}
