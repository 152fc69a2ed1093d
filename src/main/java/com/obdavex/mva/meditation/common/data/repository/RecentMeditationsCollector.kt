/*
 * Maps each emitted list of RecentMeditationEntity to RecentMeditation models and forwards them
 * grouped into consecutive pairs.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.core.extensions.isSoundMeditation
import com.obdavex.mva.core.extensions.isUnLockedMeditation
import com.obdavex.mva.database.entities.meditation.entities.RecentMeditationEntity
import com.obdavex.mva.meditation.tabs.all.domain.model.RecentMeditation
import kotlinx.coroutines.flow.FlowCollector

class RecentMeditationsCollector<T>(
  private val collector: FlowCollector<List<List<RecentMeditation>>>
) : FlowCollector<T> {

  override suspend fun emit(value: T) {
    collector.emit((value as List<RecentMeditationEntity>)
        .map {
          RecentMeditation(
            id = it.id,
            title = it.title,
            coverUrl = it.coverUrl,
            author = it.author,
            totalDuration = it.totalDuration.toFloat(),
            subtype = it.subtype,
            isSound = it.subtype.isSoundMeditation(),
            isLocked = it.typename.isUnLockedMeditation().not()
          )
        }
        .chunked(2))
  }
}
