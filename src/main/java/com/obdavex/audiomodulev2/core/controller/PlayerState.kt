/*
 * A closed set of player states: four stateless objects, and Error carrying a numeric code, its
 * name and optional details.
 */
package com.obdavex.audiomodulev2.core.controller

sealed class PlayerState {
  data object Buffering : PlayerState()
  data object Ended : PlayerState()
  data class Error(
    val errorCode: Int,
    val errorCodeName: String,
    val message: String?,
    val statusCode: Int? = null
  ) : PlayerState()

  data object Idle : PlayerState()
  data object Ready : PlayerState()
}
