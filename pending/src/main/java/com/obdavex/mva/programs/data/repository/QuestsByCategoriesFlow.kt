/*
 * Wraps another flow so that each collection collects the upstream through a
 * QuestsByCategoriesMappedCollector built around the downstream collector.
 */
package com.obdavex.mva.programs.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QuestsByCategoriesFlow<out T>(private val upstream: Flow<T>) : Flow<T> {
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect(QuestsByCategoriesMappedCollector<T>(collector))
  }
}
