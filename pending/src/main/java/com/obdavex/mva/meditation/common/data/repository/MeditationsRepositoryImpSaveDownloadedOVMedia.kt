/*
 * Saves a downloaded media record locally, without any remote call.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.DownloadedOVMedia
import unnamed.FlowCollector3

internal suspend fun MeditationsRepositoryImp.saveDownloadedOVMediaFlow(
    collector: FlowCollector3,
    downloadedOVMedia: DownloadedOVMedia
) {
  // Emits the local insert's return value exactly once.
  collector.emit(localDataSource.insertDownloadedMedia(downloadedOVMedia))
}
