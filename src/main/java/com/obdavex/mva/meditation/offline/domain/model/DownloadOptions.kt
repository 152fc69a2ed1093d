/*
 * Bundles an icon value, a name, optional info text and one Option.
 */
package com.obdavex.mva.meditation.offline.domain.model

data class DownloadOptions(
  val icon: Int,
  val name: String,
  val info: String?,
  val option: Option
)
