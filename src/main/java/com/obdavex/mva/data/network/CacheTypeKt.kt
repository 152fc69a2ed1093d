/*
 * Maps each CacheType onto the Apollo HTTP fetch policy of the same name.
 */
package com.obdavex.mva.data.network

import com.apollographql.apollo3.cache.http.HttpFetchPolicy as CachePolicy

fun CacheType.toApolloCachePolicy(): CachePolicy {
  // Exhaustive over the enum, so a new constant won't compile until it is mapped here.
  return when (this) {
    CacheType.CACHE_FIRST -> CachePolicy.CacheFirst
    CacheType.NETWORK_FIRST -> CachePolicy.NetworkFirst
    CacheType.CACHE_ONLY -> CachePolicy.CacheOnly
    CacheType.NETWORK_ONLY -> CachePolicy.NetworkOnly
  }
}
