/*
 * Dagger module that wires the announcements data path: the Appboy SDK instance feeds a remote
 * data source, that feeds the repository, and the repository feeds the view-model factory. Each
 * binding is ActivityScoped, so within one component instance every consumer shares the same
 * object.
 */
package com.obdavex.mva.news.announcements.di

import com.appboy.Appboy
import com.obdavex.mva.common.MVApplication
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.news.announcements.data.datasource.NewsFeedRemoteDataSource
import com.obdavex.mva.news.announcements.data.datasource.NewsFeedRemoteDataSourceImpl
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepository
import com.obdavex.mva.news.announcements.data.repository.NewsFeedRepositoryImpl
import com.obdavex.mva.news.announcements.presentation.AnnouncementsViewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
class NewsFeedModule {

  @ActivityScope
  @Provides
  fun providesNewsFeedRemoteDataSource(application: MVApplication): NewsFeedRemoteDataSource =
    NewsFeedRemoteDataSourceImpl(Appboy.getInstance(application))

  @ActivityScope
  @Provides
  fun providesNewsFeedRepository(remoteDataSource: NewsFeedRemoteDataSource):
    NewsFeedRepository = NewsFeedRepositoryImpl(remoteDataSource)

  @ActivityScope
  @Provides
  fun providesNewsFeedViewModelFactory(repository: NewsFeedRepository): AnnouncementsViewModelFactory =
    AnnouncementsViewModelFactory(
      repository = repository,
      ioDispatcher = Dispatchers.IO,
      mainDispatcher = Dispatchers.Main
    )
}
