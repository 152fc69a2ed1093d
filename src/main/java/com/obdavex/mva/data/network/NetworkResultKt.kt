/*
 * Unwraps NetworkResults, throwing a NetworkException that carries the NetworkError and its
 * description on failure.
 */
package com.obdavex.mva.data.network

/**
 * Drops Success.errors; a null data is returned as null.
 */
fun <T> NetworkResult<T>.handleResult(): T? =
  when (this) {
    is NetworkResult.Success -> this.data
    is NetworkResult.Error -> throw NetworkException(this.error, this.error.describe())
  }

/**
 * Returns the whole Success, so its errors list stays readable.
 */
fun <T> NetworkResult<T>.handleResultWithErrors() =
  when (this) {
    is NetworkResult.Success -> this
    is NetworkResult.Error -> throw NetworkException(this.error, this.error.describe())
  }
