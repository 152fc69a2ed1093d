/*
 * Plain holder for an optional numeric code and a message.
 */
package com.obdavex.connections.network

class ErrorResponse(
  val code: Int? = null,
  val message: String?,
)
