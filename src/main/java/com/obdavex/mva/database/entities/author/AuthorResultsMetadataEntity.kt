/*
 * Room row holding the total result count for one author query, keyed by its sort and both filter
 * lists.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.Entity

@Entity(primaryKeys = ["fSort", "fContentTypes", "fCategoryIds"])
data class AuthorResultsMetadataEntity(
  val totalCount: Int,
  // Query params:
  val fSort: AuthorEntity.FilterSort,
  val fCategoryIds: List<String>,
  val fContentTypes: List<String>,
)
