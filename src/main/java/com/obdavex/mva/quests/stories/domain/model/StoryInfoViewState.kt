/*
 * Screen state for one story: loading, error flags and optional data.
 */
package com.obdavex.mva.quests.stories.domain.model

data class StoryInfoViewState(
    val isLoading: Boolean,
    val isGenericError: Boolean,
    val isNetworkError: Boolean,
    val data: StoriesModel?
)
