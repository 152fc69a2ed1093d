/*
 * Author-detail request for programs, adding a sort category, content tab and program type to the
 * fields shared with the base.
 */
package com.obdavex.mva.authors.data.model

import com.obdavex.mva.database.entities.author.AuthorContentEntityTab
import com.obdavex.mva.database.entities.author.AuthorProgramEntity
import com.obdavex.mva.database.entities.author.AuthorProgramEntityType
import unnamed.ProgramSortCategory
import unnamed.ProgramSortOption

/**
 * Both entitySort and sortBy describe ordering, but only sortBy is passed to the base class as its
 * sort.
 */
data class ProgramRequest(
  val brand: ProgramSortCategory,
  override val limit: Int,
  val entityTab: AuthorContentEntityTab,
  val lang: String,
  val entityType: AuthorProgramEntityType,
  val authorId: String,
  val entitySort: AuthorProgramEntity.Sort,
  val sortBy: ProgramSortOption
) : AuthorDetailsRequest(limit, lang, sortBy, authorId) {
  companion object
}
