package com.obdavex.mva.news.announcements.data.datasource

// The announcements module names the news feed source from this package; it is the one in
// news.data.datasource.
typealias NewsFeedRemoteDataSource = com.obdavex.mva.news.data.datasource.NewsFeedRemoteDataSource
typealias NewsFeedRemoteDataSourceImpl = com.obdavex.mva.news.data.datasource.NewsFeedRemoteDataSourceImpl
