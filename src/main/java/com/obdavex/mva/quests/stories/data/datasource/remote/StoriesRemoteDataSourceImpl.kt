package com.obdavex.mva.quests.stories.data.datasource.remote

import com.obdavex.mva.quests.stories.data.api.StoriesAPI
import com.obdavex.mva.quests.stories.data.api.StoriesApiResponse
import java.io.IOException

/** One page of a quest's stories from the stories service; a failed answer is thrown as IOException. */
class StoriesRemoteDataSourceImpl(private val storiesAPI: StoriesAPI) : StoriesRemoteDataSource {

  override suspend fun fetchStories(
    page: Int?,
    pageSize: Int?,
    countryCode: String?,
    questId: Int?,
    forceRefresh: Boolean
  ): StoriesApiResponse {
    val response = storiesAPI.getStories(pageSize, "true", questId, countryCode, null, null, page)
    return response.body().takeIf { response.isSuccessful }
      ?: throw IOException("Stories: HTTP ${response.code()}")
  }
}
