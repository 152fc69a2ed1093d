package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.OVMedia
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Emits the locally stored background sets first, then the remote ones, which are saved afterwards. */
internal fun MeditationsRepositoryImp.backgroundSetsFlow(
  fetchRemoteBackgroundSets: suspend () -> List<OVMedia>
): Flow<List<OVMedia>> = flow {
  // With no local sets, nothing is emitted until the fetch returns.
  getLocalBackgroundSets()?.media?.let { emit(it) }
  val remoteSets = fetchRemoteBackgroundSets()
  emit(remoteSets)
  // Reached only when the fetch succeeds.
  saveBackgroundSets(remoteSets)
}
