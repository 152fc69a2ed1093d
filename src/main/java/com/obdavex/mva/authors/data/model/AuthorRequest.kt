package com.obdavex.mva.authors.data.model

import unnamed.AuthorContentType
import unnamed.AuthorSortOrder as SortOrder2

data class AuthorRequest(
  val limit: Int,
  val categoryIds: List<String>,
  val sortBy: SortOrder2,
  val contentTypes: List<AuthorContentType>
) {
  fun copyCategoryIds(): List<String> =
    categoryIds.toList()

  /**
   * These are the enum names, not display labels, in the same order as contentTypes.
   */
  val contentTypeNames: List<String>
    get() = contentTypes.map { it.name }.toList()

  companion object
}
