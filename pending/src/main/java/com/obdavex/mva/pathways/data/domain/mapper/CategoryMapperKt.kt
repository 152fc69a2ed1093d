/*
 * Converts a CategoryResponse to a Category, defaulting a missing id to -1 and missing text to an
 * empty string.
 */
package com.obdavex.mva.pathways.data.domain.mapper

import fragments.CategoryResponse
import com.obdavex.mva.core.models.pathway.Category

fun CategoryResponse.toCategory(): Category {
  return Category(
      id = id?.toInt() ?: -1,
      name = name ?: "",
      image = image?.url ?: "",
  )
}
