package com.obdavex.mva.data.network

/**
 * Sealed, so a when over these stays exhaustive; objects carry no message.
 */
sealed class NetworkError {
  class UndefinedError(val message: String?) : NetworkError()
  class Unauthorized(val message: String?) : NetworkError()
  object NoInternetConnection : NetworkError()
  object Canceled : NetworkError()
  object NoToken : NetworkError()
}
