/*
 * Models an operation's outcome as success, empty, loading or one of two error kinds, each
 * carrying its data or failure.
 */
package com.obdavex.mva.core.common

sealed class MVResult<out T> {
  data class Success<out T>(val data: T) : MVResult<T>()
  data class Empty<out T>(val data: T) : MVResult<T>()
  data class Loading(val data: Int = 0) : MVResult<Nothing>()

  sealed class Error : MVResult<Nothing>() {
    data class GenericError(val exception: Any? = null) : Error()
    data class NetworkError(val exception: Any? = null) : Error()
  }
}
