/*
 * Names four caching strategies, each mapped onto an Apollo HTTP fetch policy.
 */
package com.obdavex.mva.data.network

enum class CacheType {
  CACHE_FIRST,
  NETWORK_FIRST,
  CACHE_ONLY,
  NETWORK_ONLY
}
