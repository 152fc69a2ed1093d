/*
 * Declares one suspending operation, fetchWithRefreshToken, which returns no result.
 */
package com.obdavex.mva.core.di

interface OtelTokenProvider {
  suspend fun fetchWithRefreshToken()
}
