package com.obdavex.mva.today.data.repository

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
  fun fetchBanners(forceRefresh: Boolean): Flow<*>
}
