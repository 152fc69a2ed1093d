package com.obdavex.mva.shorts.data.datasource.remote

import com.obdavex.mva.shorts.domain.model.ShortsModel

/**
 * Remote source for setting a viewer's reaction on a short.
 */
interface ShortsRemoteDataSource {

    /**
     * Sets a reaction on the given short. [like] = true applies LIKE;
     * false sends REMOVE_REACTION. Returns the resulting reaction summary.
     */
    suspend fun submitReaction(resourceId: String, like: Boolean): ShortsModel.ReactionSummary
}
