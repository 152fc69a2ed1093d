/*
 * Room entity for an author listing. The composite primary key lets one author id be stored once
 * per combination of sort, content types and category ids.
 */
package com.obdavex.mva.database.entities.author

import androidx.room.Entity

@Entity(primaryKeys = ["id", "fSort", "fContentTypes", "fCategoryIds"])
data class AuthorEntity(
    val id: Long,
    val pos: Int,
    val name: String,
    val headline: String,
    val fSort: FilterSort,
    val avatarUrl: String,
    val description: String,
    val portraitUrl: String,
    val nameLabelUrl: String?,
    val categories: List<Category>,
    val fCategoryIds: List<String>,
    val fContentTypes: List<String>
) {
  data class Category(val id: Int, val name: String)

  enum class FilterSort { LATEST, FEATURED, NAME_A_Z, NAME_Z_A }
}
