/*
 * Carries a message text, an integer result and a success flag.
 */
package com.obdavex.mva.meditation.meditation.domain.model

data class MigrationData(
  val messages: String?,
  val result: Int,
  val successful: Boolean,
)
