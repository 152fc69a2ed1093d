/*
 * Builds the activity-scoped chain from storage and network up to the view model factory. The
 * database's two DAOs feed the local data source, and the API service created from
 * APIUtils.connectionAppData feeds the remote source. Both sources feed the repository, and the
 * repository feeds the factory. Each provider is @ActivityScope, so one activity graph reuses a
 * single instance of each link.
 */
package com.obdavex.mva.events.di

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.controller.network.APIUtils
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.event.LiveEventsDetailDao
import com.obdavex.mva.database.entities.event.PremiumEventDao
import com.obdavex.mva.events.data.api.PremiumEventsAPI
import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSource
import com.obdavex.mva.events.data.datasource.local.PremiumEventsLocalDataSourceImpl
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSource
import com.obdavex.mva.events.data.datasource.remote.PremiumEventsRemoteDataSourceImpl
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.events.data.repository.PremiumEventRepositoryImpl
import com.obdavex.mva.events.presentation.viewmodel.PremiumEventViewModelFactory
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.Dispatchers

@Module
@StabilityInferred(parameters = 0)
class LiveEventDetailModule {

  @ActivityScope
  @Provides
  fun providePremiumEventsDao(appDatabase: AppDatabase?): PremiumEventDao? {
    return appDatabase?.premiumEventDao()
  }

  @ActivityScope
  @Provides
  fun provideLiveEventDetailDao(appDatabase: AppDatabase?): LiveEventsDetailDao? {
    return appDatabase?.liveEventDetailDao()
  }

  /**
   * Built from the shared APIUtils connection and created only once for each activity graph.
   */
  @ActivityScope
  @Provides
  fun providesPremiumEventsAPI(): PremiumEventsAPI =
      APIUtils.connectionAppData.create(PremiumEventsAPI::class.java)

  @ActivityScope
  @Provides
  fun providesPremiumEventsLocalDataSource(premiumEventDao: PremiumEventDao?,
      liveEventsDetailDao: LiveEventsDetailDao?): PremiumEventsLocalDataSource {
    return PremiumEventsLocalDataSourceImpl(premiumEventDao, liveEventsDetailDao)

  }

  @ActivityScope
  @Provides
  fun providesPremiumEventsRemoteDataSource(
      premiumEventsAPI: PremiumEventsAPI): PremiumEventsRemoteDataSource {
    return PremiumEventsRemoteDataSourceImpl(premiumEventsAPI)
  }

  @ActivityScope
  @Provides
  fun providePremiumEventsRepository(premiumEventsLocalDataSource: PremiumEventsLocalDataSource,
      premiumEventsRemoteDataSource: PremiumEventsRemoteDataSource): PremiumEventRepository {
    return PremiumEventRepositoryImpl(
        premiumEventsLocalDataSource = premiumEventsLocalDataSource,
        premiumEventsRemoteDataSource = premiumEventsRemoteDataSource)
  }

  @ActivityScope
  @Provides
  fun providesPremiumEventViewModelFactory(
      premiumEventRepository: PremiumEventRepository): PremiumEventViewModelFactory {
    return PremiumEventViewModelFactory(
        premiumEventRepository = premiumEventRepository,
        ioDispatcher = Dispatchers.IO,
        mainDispatcher = Dispatchers.Main,
    )
  }
}
