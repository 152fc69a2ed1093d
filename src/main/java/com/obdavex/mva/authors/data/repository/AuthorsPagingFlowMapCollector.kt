/*
 * Forwards each paging data emission downstream with its items converted to domain authors through
 * the paging library's map.
 */
package com.obdavex.mva.authors.data.repository

import androidx.paging.PagingData
import androidx.paging.map
import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.database.entities.author.AuthorEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toAuthor

internal class AuthorsPagingFlowMapCollector(
  private val collector: FlowCollector<PagingData<Author>>
) : FlowCollector<PagingData<AuthorEntity>> {
  /**
   * toAuthor is applied to items as pages pass through the returned PagingData, not to every item
   * at the moment this emits.
   */
  override suspend fun emit(value: PagingData<AuthorEntity>) = collector.emit(
      value.map { entity -> entity.toAuthor() }
  )
}
