package com.obdavex.mva.meditation.common.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.DownloadTracker
import unnamed.DownloadTrackerImpl

/** Emits the percentage of the running download with the given id, or 0 when there is none. */
internal fun downloadProgressFlow(downloadTracker: DownloadTracker, id: String): Flow<Float> = flow {
  // The cast needs a DownloadTrackerImpl; any other tracker throws ClassCastException when the
  // flow is collected.
  val download = (downloadTracker as DownloadTrackerImpl).downloadManager.currentDownloads
    .firstOrNull { it.request.id == id }
  // Emits one snapshot per collection, not ongoing updates.
  emit(download?.percentDownloaded ?: 0f)
}
