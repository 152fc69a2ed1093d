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
    // Any failure or missing data yields an empty list
    val recentSounds = try {
      val result = apolloNetworkService.query(
        RecentMediaQuery(
          first.toOptionalInput(),
          MediaType.SOUND
        )
      )

      // A null recentMedia or null items falls back to an empty list instead of raising an error.
      result.handleResult()?.recentMedia?.throwExceptionIfNull()?.items?.toOVMediaList() ?: emptyList()
    } catch (e: Exception) {
      emptyList()
    }
    // Both branches yield a List, and the cast throws ClassCastException if that runtime list is
    // not Serializable.
    return recentSounds as Serializable
  }
}
