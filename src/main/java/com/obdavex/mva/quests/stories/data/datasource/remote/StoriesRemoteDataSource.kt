/*
 * Declares a suspending fetch of a stories page, optionally forcing refresh.
 */
package com.obdavex.mva.quests.stories.data.datasource.remote

interface StoriesRemoteDataSource {
  suspend fun fetchStories(
    page: Int?,
    pageSize: Int?,
    countryCode: String?,
    questId: Int?,
    forceRefresh: Boolean
  ): Any?
}
