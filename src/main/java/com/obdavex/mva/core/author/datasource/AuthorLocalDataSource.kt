/*
 * Contract for saving, reading and updating single authors, with every result nullable.
 */
package com.obdavex.mva.core.author.datasource

import com.obdavex.mva.database.entities.author.Author

interface AuthorLocalDataSource {
  fun saveAuthor(author: Author): Long?
  fun fetchAuthor(id: Int): Author?
  fun updateAuthor(author: Author): Int?
}
