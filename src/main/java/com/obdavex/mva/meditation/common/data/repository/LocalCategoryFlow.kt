/*
 * Turns a flow of nullable category entities into a flow of nullable domain categories, one output
 * per upstream value, through LocalCategoryCollector.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalCategoryFlow(private val upstream: Flow<MeditationCategoryEntity?>) :
  Flow<MeditationCategory?> {

  override suspend fun collect(collector: FlowCollector<MeditationCategory?>) {
    // The with block only supplies the caller's collector as this. Each collect call collects
    // upstream anew.
    upstream.collect(with(collector) { LocalCategoryCollector(this) })
  }
}
