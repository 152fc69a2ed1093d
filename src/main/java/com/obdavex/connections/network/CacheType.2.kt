package com.obdavex.connections.network

import com.apollographql.apollo3.cache.http.HttpFetchPolicy

/**
 * No else branch, so every CacheType value must map to a fetch policy.
 */
fun CacheType.toApolloCachePolicy() = when (this) {
  CacheType.CACHE_FIRST -> HttpFetchPolicy.CacheFirst
  CacheType.NETWORK_FIRST -> HttpFetchPolicy.NetworkFirst
  CacheType.CACHE_ONLY -> HttpFetchPolicy.CacheOnly
  CacheType.NETWORK_ONLY -> HttpFetchPolicy.NetworkOnly
}
