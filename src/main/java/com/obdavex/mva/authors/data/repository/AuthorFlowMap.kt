/*
 * Adapts a flow of nullable author entities into a flow of domain authors by wrapping each
 * downstream collector in a converting AuthorFlowMapCollector.
 */
package com.obdavex.mva.authors.data.repository

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.database.entities.author.AuthorEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuthorFlowMap(
  private val source: Flow<AuthorEntity?>
) : Flow<Author?> {
  /**
   * Each collect call collects source once through its own new wrapper.
   */
  override suspend fun collect(collector: FlowCollector<Author?>) = source.collect(
      AuthorFlowMapCollector(collector)
  )
}
