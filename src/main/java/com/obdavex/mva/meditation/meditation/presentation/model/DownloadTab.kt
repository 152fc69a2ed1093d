/*
 * Pairs an Int name with a DownloadTabType; its companion object declares no members.
 */
package com.obdavex.mva.meditation.meditation.presentation.model

data class DownloadTab(val name: Int, val type: DownloadTabType) {
    companion object
}
