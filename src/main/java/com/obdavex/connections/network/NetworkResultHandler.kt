@file:JvmName("NetworkResultKt")

package com.obdavex.connections.network

/**
 * Handles success or error result of network call.
 *
 * @return underlying data in case of success network result and throws [NetworkException] in other case.
 */
fun <T> NetworkResult<T>.handleResult() = when (this) {
  is NetworkResult.Success -> value
  is NetworkResult.Error -> throw NetworkException(error)
}
