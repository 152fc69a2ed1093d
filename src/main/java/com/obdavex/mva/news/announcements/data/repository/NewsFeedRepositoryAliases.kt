package com.obdavex.mva.news.announcements.data.repository

// The announcements screens name the news feed repository from this package; it is the one in
// news.data.repository.
typealias NewsFeedRepository = com.obdavex.mva.news.data.repository.NewsFeedRepository
typealias NewsFeedRepositoryImpl = com.obdavex.mva.news.data.repository.NewsFeedRepositoryImpl
