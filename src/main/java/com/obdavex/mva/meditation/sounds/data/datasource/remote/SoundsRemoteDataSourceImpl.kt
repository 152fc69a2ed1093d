package com.obdavex.mva.meditation.sounds.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.data.network.ApolloNetworkService
import com.obdavex.mva.data.network.handleResult
import com.obdavex.mva.data.network.toOptionalInput
import com.obdavex.mva.meditation.meditation.data.mapper.toOVMediaList

import java.io.Serializable

import graphql.RecentMediaQuery

import types.MediaType

class SoundsRemoteDataSourceImpl(
  private val apolloNetworkService: ApolloNetworkService,
) : SoundsRemoteDataSource {

  override suspend fun getRecentSounds(
    first: Int
  ): Serializable {
    // Missing data yields an empty list; failures are rethrown
    val result = apolloNetworkService.query(
      RecentMediaQuery(
        first.toOptionalInput(),
        MediaType.SOUND
      )
    )

    // A null recentMedia or null items falls back to an empty list instead of raising an error.
    val recentSounds = result.handleResult()?.recentMedia?.throwExceptionIfNull()?.items?.toOVMediaList() ?: emptyList()
    // The cast throws ClassCastException if the runtime list is not Serializable.
    return recentSounds as Serializable
  }
}
