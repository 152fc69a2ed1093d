/*
 * Closed set of request failures: fixed singleton cases, plus two cases that carry a message.
 */
package com.obdavex.connections.network

sealed class NetworkError {
  object NoToken : NetworkError()

  object NoInternetConnection : NetworkError()

  object Canceled : NetworkError()

  class Unauthorized(val message: String?) : NetworkError()

  class UndefinedError(val message: String?) : NetworkError()
}
