/*
 * Reads, saves and updates image assets through a DAO that may be null, and every call yields null
 * when it is. Saving first looks the id up to choose between an insert and an update.
 */
package com.obdavex.mva.core.imageasset.datasource

import com.obdavex.mva.database.entities.assets.ImageAsset
import com.obdavex.mva.database.entities.assets.ImageAssetDao

class ImageAssetLocalDataSourceImpl(
  private var dao: ImageAssetDao?
) : ImageAssetLocalDataSource {
  override fun fetchImageAsset(id: Int): ImageAsset? = dao?.getImageAssetById(id)

  override fun saveImageAsset(imageAsset: ImageAsset): Long? {
    var recordsAffected: Long? = 0L
    // Ids of zero or below skip both paths and return 0L. For example, an absent id 5 is inserted
    // and a present id 5 is updated.
    if (imageAsset.id > 0) {
      if (fetchImageAsset(imageAsset.id) == null) {
        recordsAffected = dao?.addImage(imageAsset)
      } else {
        recordsAffected = updateImageAsset(imageAsset)?.toLong()
      }
    }
    return recordsAffected
  }

  override fun updateImageAsset(imageAsset: ImageAsset): Int? = dao?.updateImageAsset(imageAsset)
}
