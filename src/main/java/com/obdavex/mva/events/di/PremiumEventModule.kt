package com.obdavex.mva.events.di

import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.network.APIUtils
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.events.data.api.PremiumEventsAPI
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.events.data.repository.PremiumEventRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class PremiumEventModule {

  @Provides
  fun providesPremiumEventsAPI(): PremiumEventsAPI =
    APIUtils.CXNGraphQL.create(PremiumEventsAPI::class.java)

  @Provides
  fun providesPremiumEventRepository(
    premiumEventsAPI: PremiumEventsAPI,
    appDatabase: AppDatabase,
    eventsRemoteDataSource: EventsRemoteDataSource,
  ): PremiumEventRepository =
    PremiumEventRepositoryImpl(premiumEventsAPI, appDatabase.premiumEventDao(), eventsRemoteDataSource)
}
