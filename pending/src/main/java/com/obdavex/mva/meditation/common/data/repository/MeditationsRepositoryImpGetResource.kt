package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.meditation.common.data.mapper.basicResourceToOVMedia
import unnamed.FlowCollector3

// Emits the locally stored media first, then the remote one, which is also saved locally.
internal suspend fun MeditationsRepositoryImp.getResourceFlow(
    collector: FlowCollector3,
    mediaId: Long,
    extensions: Map<String, Any>
) {
  val localMedia = getLocalMeditation(mediaId)
  localMedia?.also {
    collector.emit(it)
  }

  val resource = fetchRemoteResource(mediaId, extensions)
  // A null fetch still emits null, even after a cached value.
  collector.emit(resource?.let {
    resource.basicResourceToOVMedia()
  })

  // Saved only after emitting, and only when non-null.
  resource?.also {
    localDataSource.saveMedia(resource.basicResourceToOVMedia())
  }
}
