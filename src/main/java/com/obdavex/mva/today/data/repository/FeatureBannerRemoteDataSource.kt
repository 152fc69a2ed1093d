/*
 * Supplies feature banner updates as a Flow of untyped, possibly null values.
 */
package com.obdavex.mva.today.data.repository

import kotlinx.coroutines.flow.Flow

interface FeatureBannerRemoteDataSource {
  fun fetchBanners(): Flow<Any?>
}
