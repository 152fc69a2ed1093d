/*
 * Three offline-availability states; only Downloading carries a progress value.
 */
package com.obdavex.mva.core.compose.view

sealed class DownloadState {
  data object NotAvailableOffline: DownloadState()
  data class Downloading(val progress: Float): DownloadState()
  data object AvailableOffline: DownloadState()
}
