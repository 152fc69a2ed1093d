/*
 * Contract for local image asset storage: lookup by id, save returning a Long and update returning
 * an Int.
 */
package com.obdavex.mva.core.imageasset.datasource

import com.obdavex.mva.database.entities.assets.ImageAsset

interface ImageAssetLocalDataSource {
  fun fetchImageAsset(id: Int): ImageAsset?

  fun saveImageAsset(imageAsset: ImageAsset): Long?

  fun updateImageAsset(imageAsset: ImageAsset): Int?
}
