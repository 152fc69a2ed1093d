/*
 * Author-detail request for meditations, carrying both an entity sort and a sort option; only the
 * option reaches the base as its sort.
 */
package com.obdavex.mva.authors.data.model

import com.obdavex.mva.database.entities.author.AuthorMeditationEntity
import unnamed.MeditationSortOption as SortByEnum

data class MeditationRequest(
  override val limit: Int,
  val lang: String,
  val authorId: String,
  val entitySort: AuthorMeditationEntity.Sort,
  val sortBy: SortByEnum
) : AuthorDetailsRequest(limit, lang, sortBy, authorId) {
  companion object
}
