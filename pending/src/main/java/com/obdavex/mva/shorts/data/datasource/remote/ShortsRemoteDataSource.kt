package com.obdavex.mva.shorts.data.datasource.remote

import com.obdavex.mva.shorts.domain.model.ShortsModel
import unnamed.RecommendedResourcesData

/**
 * Remote source for the shorts feed and for setting a viewer's reaction on a short.
 */
interface ShortsRemoteDataSource {

    /**
     * Returns one page in its remote form, not mapped to ShortsModel.
     */
    suspend fun getShorts(page: Int, limit: Int): RecommendedResourcesData

    /**
     * Sets a reaction on the given short. [like] = true applies LIKE;
     * false sends REMOVE_REACTION. Returns the resulting reaction summary.
     */
    suspend fun submitReaction(resourceId: String, like: Boolean): ShortsModel.ReactionSummary
}
