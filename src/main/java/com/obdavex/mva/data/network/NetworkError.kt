/*
 * Models network failure kinds as a sealed hierarchy that implements ErrorDetails.
 */
package com.obdavex.mva.data.network

import unnamed.ErrorDetails

sealed class NetworkError : ErrorDetails {
  class UndefinedError(val message: String?) : NetworkError()
  class Unauthorized(val message: String?) : NetworkError()
  object NoInternetConnection : NetworkError()
  object Canceled : NetworkError()
  object NoToken : NetworkError()

  /**
   * Only UndefinedError and Unauthorized return text, their stored message, which may itself be
   * null; the three objects always yield null.
   */
  override fun describe(): String? = when (this) {
    is UndefinedError -> message
    is Unauthorized -> message
    else -> null
  }
}
