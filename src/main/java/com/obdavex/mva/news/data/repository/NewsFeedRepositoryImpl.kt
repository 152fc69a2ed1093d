/*
 * Repository that returns the remote data source's card flow directly, with no caching or mapping
 * of its own.
 */
package com.obdavex.mva.news.data.repository

import com.obdavex.mva.news.data.datasource.NewsFeedRemoteDataSource

class NewsFeedRepositoryImpl(private val remoteDataSource: NewsFeedRemoteDataSource) :
  NewsFeedRepository {

  override suspend fun getNewsFeedCards() = remoteDataSource.getNewsFeedCards()
}
