/*
 * Converts each upstream author entity to a domain author before passing it to the wrapped
 * collector.
 */
package com.obdavex.mva.authors.data.repository

import com.obdavex.mva.authors.domain.model.Author
import com.obdavex.mva.database.entities.author.AuthorEntity
import kotlinx.coroutines.flow.FlowCollector
import unnamed.toAuthor

internal class AuthorFlowMapCollector(
  private val collector: FlowCollector<Author?>
) : FlowCollector<AuthorEntity?> {
  /**
   * A null entity is forwarded as null rather than converted.
   */
  override suspend fun emit(value: AuthorEntity?) = collector.emit(value?.toAuthor())
}
