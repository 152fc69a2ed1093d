/*
 * Request parameters for listing authors by category, sort order and content types.
 */
package com.obdavex.mva.authors.data.model

import unnamed.AuthorContentType
import unnamed.AuthorSortOrder

data class AuthorRequest(
  val limit: Int,
  val categoryIds: List<String>,
  val sortBy: AuthorSortOrder,
  val contentTypes: List<AuthorContentType>
) {
  /**
   * Returns a new list rather than the stored reference.
   */
  fun copyCategoryIds(): List<String> =
    categoryIds.toList()

  /**
   * Recomputed from the enum names on each access.
   */
  val contentTypeNames: List<String>
    get() = contentTypes.map { it.name }.toList()

  companion object
}
