/*
 * Outcome of a network call: data, which may be null, with optional server errors, or a
 * NetworkError.
 */
package com.obdavex.mva.data.network

sealed class NetworkResult<T> {
  data class Success<T>(val data: T?, val errors: List<ErrorResponse>? = null) : NetworkResult<T>()
  data class Error<T>(val error: NetworkError) : NetworkResult<T>()
}
