/*
 * Immutable screen state for a stories list: loading and error flags, country, count and items.
 */
package com.obdavex.mva.quests.stories.domain.model

data class QuestStoriesViewState(
  val isLoading: Boolean,
  val isNetworkError: Boolean,
  val isGenericError: Boolean,
  val isLoadMore: Boolean,
  val countryName: String,
  val totalCount: Int,
  val storiesList: List<StoriesModel>,
  val ctaButtonText: String
)
