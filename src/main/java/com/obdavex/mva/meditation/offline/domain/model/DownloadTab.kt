/*
 * Pairs a string resource id with a DownloadTabType; the companion is empty.
 */
package com.obdavex.mva.meditation.offline.domain.model

import androidx.annotation.StringRes

data class DownloadTab(
  @StringRes
  val name: Int,
  val type: DownloadTabType
) {
    companion object
}
