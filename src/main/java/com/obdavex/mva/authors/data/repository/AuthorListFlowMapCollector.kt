/*
 * Emits each upstream list downstream as a new list of domain authors.
 */
package com.obdavex.mva.authors.data.repository

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.database.entities.author.AuthorEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toAuthor

internal class AuthorListFlowMapCollector(
  private val collector: FlowCollector<List<Author>>
) : FlowCollector<List<AuthorEntity>> {
  /**
   * Order is kept, and an empty list is emitted as an empty list rather than skipped.
   */
  override suspend fun emit(value: List<AuthorEntity>) = collector.emit(
      value.map { entity -> entity.toAuthor() }
  )
}
