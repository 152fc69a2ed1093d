/*
 * Sealed base for author-detail requests sharing limit, language, sort and author.
 */
package com.obdavex.mva.authors.data.model

sealed class AuthorDetailsRequest(
  open val limit: Int,
  private val lang: String,
  private val sortBy: Enum<*>,
  private val authorId: String
) {
  companion object
}
