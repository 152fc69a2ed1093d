/*
 * Defines the network calls for meditation content: fetching modalities, categories, lessons,
 * quests, media and filter data, and sending ratings, favorite toggles and progress. Every method
 * is suspend, so callers need a coroutine. Sort and filter choices are passed as types from the
 * unnamed package rather than as raw strings, except in fetchMeditationsByFilter.
 */
package com.obdavex.mva.meditation.common.data.datasource.remote

import unnamed.AccessibleFilter
import unnamed.FilterOption
import unnamed.RatingFilter
import unnamed.ResourceFilterType
import unnamed.ResourceTypeFilter
import unnamed.SortByEnum

interface MeditationsRemoteDataSource {
  suspend fun fetchModality(modalityId: Int, locale: String): List<MeditationCategory>

  suspend fun fetchCategory(categoryId: Int, locale: String): MeditationCategory

  suspend fun fetchCategories(): List<MeditationCategory>

  suspend fun fetchLesson(lessonId: Int): ModalityMeditation

  /**
   * The response is nullable, so callers must handle a missing result.
   */
  suspend fun fetchMediaByUrl(url: String): OVMediaContentResponse?

  suspend fun fetchMediaFilters(
    modalityId: Long,
    filters: Map<String, String>,
  ): OVV2MediaFilters

  suspend fun submitRatedMeditation(
    lessonId: Int,
    comment: String,
    overallSatisfaction: String,
    meditationLength: SortByEnum,
    suitedTo: FilterOption,
    lessonRating: RatingFilter,
  ): Boolean

  /**
   * answer may be null.
   */
  suspend fun toggleFavorite(
    favoredId: Long,
    answer: Boolean?,
  ): MutationFavoriteMeditationResponse

  /**
   * Progress is a Float and the response may be null.
   */
  suspend fun updateProgress(
    questMeditationId: Long,
    progress: Float,
  ): MarkAsCompletedMeditationResponse?

  suspend fun updateQuestProgress(
    questsMeditationId: Long,
    status: ResourceFilterType,
  ): UpdateQuestProgressResponse

  suspend fun fetchQuest(questId: Int): Quest
  /**
   * Pages are chosen by number, and the locale is passed as a string.
   */
  suspend fun fetchQuestMeditationsWithFilters(
    pageNum: Int,
    locale: String,
    sort: SortByEnum,
    favorite: ResourceTypeFilter,
    completed: FilterOption,
    downloaded: AccessibleFilter,
  ): List<QuestMeditation>

  suspend fun fetchMeditationsByFilter(
    userId: Int,
    sortOrder: String,
    downloaded: FilterOption
  ): List<ModalityMeditation>

  suspend fun fetchRatedMeditations(): List<RatedLesson>
}
