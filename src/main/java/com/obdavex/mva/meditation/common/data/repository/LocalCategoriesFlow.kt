/*
 * Turns a flow of category entity lists into a flow of domain category lists. Each upstream list
 * passes through a LocalCategoriesCollector, which maps it and forwards it to the caller.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryEntity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LocalCategoriesFlow(private val upstream: Flow<List<MeditationCategoryEntity>>) :
  Flow<List<MeditationCategory>> {

  override suspend fun collect(collector: FlowCollector<List<MeditationCategory>>) {
    // The with block only passes the caller's collector in as this. Upstream is collected again on
    // every collect call.
    upstream.collect(with(collector) { LocalCategoriesCollector(this) })
  }
}
