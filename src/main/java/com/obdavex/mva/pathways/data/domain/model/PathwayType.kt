/*
 * Separates the two kinds of pathway: category and growth.
 */
package com.obdavex.mva.pathways.data.domain.model

enum class PathwayType {
  CATEGORY_PATHWAY,
  GROWTH_PATHWAY
}
