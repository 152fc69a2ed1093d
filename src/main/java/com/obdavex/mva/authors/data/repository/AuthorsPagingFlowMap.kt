/*
 * Adapts a flow of paging data of author entities into paging data of domain authors by wrapping
 * each downstream collector in AuthorsPagingFlowMapCollector.
 */
package com.obdavex.mva.authors.data.repository

import androidx.paging.PagingData
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.database.entities.author.AuthorEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthorsPagingFlowMap(
  private val source: Flow<PagingData<AuthorEntity>>
) : Flow<PagingData<Author>> {
  /**
   * Only the wrapping happens here, and the per-item conversion is done by the collector.
   */
  override suspend fun collect(collector: FlowCollector<PagingData<Author>>) = source.collect(
      AuthorsPagingFlowMapCollector(collector)
  )
}
