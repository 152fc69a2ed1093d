/*
 * Declares the discover screen's network calls, one suspend fetch per feed, each taking a page or
 * size count plus any filter such as locale, category or release id. Results are typed Any? so an
 * implementation can narrow each to its concrete response type.
 */
package com.obdavex.mva.programs.data.datasource.remote

interface DiscoverRemoteDataSource {
  suspend fun fetchTrendingQuests(nextPage: Int): Any?
  suspend fun fetchOngoingMasteries(nextPage: Int): Any?
  suspend fun fetchMasteryDetails(nextPage: Int, releaseId: String?): Any?
  suspend fun fetchEnrolledQuests(nextPage: Int): Any?
  suspend fun fetchQuestCategoriesPage(nextPage: Int): Any?
  suspend fun fetchCoachSection(nextPage: Int, path: String): Any?
  suspend fun fetchQuestsByCategory(
    nextPage: Int,
    categoryType: String?
  ): Any?
  suspend fun fetchNewReleaseQuests(size: Int, locale: String): Any?
  suspend fun fetchMasteryByTime(size: Int, releaseTime: Long): Any?
  suspend fun fetchComingSoonQuests(locale: String): Any?
  suspend fun fetchQuestDetails(id: String): Any?
  suspend fun fetchEnrolledMasteries(nextPage: Int): Any?
  suspend fun fetchCategoryQuests(
    category: String,
    categoryId: Long,
    nextPage: Int,
    userLocale: String?
  ): Any?
  suspend fun fetchCompletedQuests(page: Int): Any?
}
