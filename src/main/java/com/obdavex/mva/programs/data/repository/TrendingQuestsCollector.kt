/*
 * Forwards each list emitted upstream after passing it through the supplied mapper, calling the
 * mapper once per emission.
 */
package com.obdavex.mva.programs.data.repository

import kotlinx.coroutines.flow.FlowCollector

class TrendingQuestsCollector<T : Any, R>(
  private val collector: FlowCollector<R>,
  private val mapper: (List<T>) -> R
) : FlowCollector<List<T>> {
  override suspend fun emit(value: List<T>) {
    collector.emit(mapper(value))
  }
}
