/*
 * Forwards each media asset read, insert and update straight to the DAO, with no caching or
 * mapping.
 */
package com.obdavex.mva.core.mediaasset.datasource

import com.obdavex.mva.database.entities.assets.video.MediaAsset
import com.obdavex.mva.database.entities.assets.video.MediaAssetDao

/**
 * When the DAO is null, every method returns null instead of touching storage.
 */
class MediaAssetLocalDataSourceImpl(private var dao: MediaAssetDao?) : MediaAssetLocalDataSource {
  override fun fetchMediaAsset(id: Int): MediaAsset? {
    return dao?.getMediaAssetById(id)
  }

  override fun saveMediaAsset(mediaAsset: MediaAsset): Long? {
    return dao?.addMediaAsset(mediaAsset)
  }

  override fun updateMediaAsset(mediaAsset: MediaAsset): Int? {
    return dao?.updateMediaAsset(mediaAsset)
  }
}
