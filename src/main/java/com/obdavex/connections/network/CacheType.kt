package com.obdavex.connections.network

import com.apollographql.apollo3.cache.http.HttpFetchPolicy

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

/**
 * No else branch, so every CacheType value must map to a fetch policy.
 */
fun CacheType.toApolloCachePolicy() = when (this) {
  CacheType.CACHE_FIRST -> HttpFetchPolicy.CacheFirst
  CacheType.NETWORK_FIRST -> HttpFetchPolicy.NetworkFirst
  CacheType.CACHE_ONLY -> HttpFetchPolicy.CacheOnly
  CacheType.NETWORK_ONLY -> HttpFetchPolicy.NetworkOnly
}
