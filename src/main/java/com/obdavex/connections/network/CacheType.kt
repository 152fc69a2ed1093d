package com.obdavex.connections.network

/**
 * The [CacheType] enum represents the type of cache to use for the query.
 */
enum class CacheType {
  /**
   * Passed to query, which maps it through toApolloCachePolicy with a one-hour expiry.
   */
  CACHE_FIRST,
  NETWORK_FIRST,
  CACHE_ONLY,
  NETWORK_ONLY
}
