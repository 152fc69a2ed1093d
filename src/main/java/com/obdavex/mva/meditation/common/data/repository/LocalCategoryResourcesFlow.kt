/*
 * Adapts a flow of database category resource entity lists into a flow of domain category resource
 * lists by collecting the source through a LocalCategoryResourcesCollector wrapped around the
 * downstream collector.
 */
package com.obdavex.mva.meditation.common.data.repository

import com.obdavex.mva.database.entities.meditation.entities.MeditationCategoryResourceEntity as LocalCategoryResourceEntity
import com.obdavex.mva.meditation.category.domain.model.MeditationCategoryResource as CategoryResource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocalCategoryResourcesFlow(
  private val source: Flow<List<LocalCategoryResourceEntity>>
) : Flow<List<CategoryResource>> {

  override suspend fun collect(collector: FlowCollector<List<CategoryResource>>) {
    source.collect(LocalCategoryResourcesCollector(collector))
  }
}
