/*
 * Contract for a Flow that emits lists of featured banners over time.
 */
package com.obdavex.mva.today.data.datasource.remote

import com.obdavex.mva.today.domain.model.FeatureBannerModel
import kotlinx.coroutines.flow.Flow

interface FeatureBannerRemoteDataSource {
  suspend fun fetchBanners(): Flow<List<FeatureBannerModel>>
}
