/*
 * Implements author storage over a nullable DAO, so each DAO-backed call returns null when no DAO
 * exists.
 */
package com.obdavex.mva.core.author.datasource

import com.obdavex.mva.database.entities.author.Author
import com.obdavex.mva.database.entities.author.AuthorDao

class AuthorLocalDataSourceImpl(private var dao: AuthorDao?) : AuthorLocalDataSource {

  /**
   * An id of 5 that is absent gets inserted; if present, it is updated and the row count comes
   * back as a Long; ids of 0 or below return 0L without touching the DAO.
   */
  override fun saveAuthor(author: Author): Long? {
    return if (author.id > 0) {
      val authorFromDb = fetchAuthor(author.id)
      if (authorFromDb == null) {
        dao?.addAuthor(author)
      } else {
        updateAuthor(author)?.toLong()
      }
    } else {
      0L
    }
  }

  override fun fetchAuthor(id: Int): Author? {
    return dao?.getAuthorById(id)
  }

  override fun updateAuthor(author: Author): Int? {
    return dao?.updateAuthor(author)
  }
}
