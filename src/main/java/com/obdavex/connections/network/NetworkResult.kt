package com.obdavex.connections.network

/**
 * Contains result in case of successful network response or [NetworkError] in case of failed request.
 */
sealed class NetworkResult<out T> {

  /**
   * Returns successful network result.
   */
  data class Success<T>(val value: T) : NetworkResult<T>()

  /**
   * Returns [NetworkError] that causes request to be failed.
   */
  data class Error<T>(val error: NetworkError) : NetworkResult<T>()
}
