/*
 * Declares remote onramp operations: paged recommended quests by language, the category list, and
 * submitting stored outcome selections, with success reported as a Boolean.
 */
package com.obdavex.mva.onramp.data.datasource

import unnamed.GetCategoriesQuery
import unnamed.RecommendedQuestsQuery

interface OnRampRemoteDataSource {
  suspend fun getOutcomeQuests(
    skip: Int,
    language: String
  ): List<RecommendedQuestsQuery.Node?>

  suspend fun fetchCategories(): List<GetCategoriesQuery.Item>
  suspend fun submitOutcomes(): Boolean
}
