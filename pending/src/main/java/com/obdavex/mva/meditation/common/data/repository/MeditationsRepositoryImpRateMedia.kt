/*
 * Passes the rating value to the remote updateProgress call and emits whatever it returns, once.
 */
package com.obdavex.mva.meditation.common.data.repository

import unnamed.FlowCollector3

internal suspend fun MeditationsRepositoryImp.rateMediaFlow(
    collector: FlowCollector3,
    mediaId: Long,
    ratingValue: Float
) {
  collector.emit(remoteDataSource.updateProgress(mediaId, ratingValue))
}
