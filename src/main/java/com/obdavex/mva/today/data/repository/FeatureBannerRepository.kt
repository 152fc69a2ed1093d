package com.obdavex.mva.today.data.repository

import com.obdavex.mva.today.domain.model.FeatureBannerModel
import kotlinx.coroutines.flow.Flow

/**
 * Repository for feature banner flow.
 *
 * @see FeatureBannerRepositoryImpl
 */
interface FeatureBannerRepository {

  /**
   * Loads the feature banners.
   */
  fun fetchBanners(forceRefresh: Boolean): Flow<List<FeatureBannerModel>>
}
