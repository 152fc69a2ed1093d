/*
 * Turns a flow of author entity lists into a flow of domain author lists, leaving the element
 * conversion to AuthorListFlowMapCollector.
 */
package com.obdavex.mva.authors.data.repository

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.database.entities.author.AuthorEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthorListFlowMap(
  private val source: Flow<List<AuthorEntity>>
) : Flow<List<Author>> {
  /**
   * Each collect call wraps the downstream collector in a new AuthorListFlowMapCollector.
   */
  override suspend fun collect(collector: FlowCollector<List<Author>>) = source.collect(
      AuthorListFlowMapCollector(collector)
  )
}
