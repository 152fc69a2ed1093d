/*
 * Maps each upstream list with a function the caller supplies. Collection delegates to
 * TrendingQuestsCollector and passes it the same mapper on every collect.
 */
package com.obdavex.mva.programs.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TrendingQuestsFlow<T : Any, out R>(
  private val upstream: Flow<List<T>>,
  private val mapper: (List<T>) -> R
) : Flow<R> {
  override suspend fun collect(collector: FlowCollector<R>) {
    upstream.collect(TrendingQuestsCollector<T, R>(collector, mapper))
  }
}
