/*
 * Dagger module that wires the Today data layer. The GraphQL client feeds the remote source. The
 * database DAOs and the login module feed the local source. Both sources, together with Braze,
 * Amplitude and premium events, go into TodayRepositoryImpl. The feature-banner repository wraps
 * the same Braze remote source. Every binding is ActivityScope, so each TodayComponent holds one
 * instance of each.
 */
package com.obdavex.mva.today.di

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import com.obdavex.mva.core.braze.BrazeRemoteDataSource
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.events.data.repository.PremiumEventRepository
import com.obdavex.mva.today.data.datasource.TodayLocalDataSource
import com.obdavex.mva.today.data.datasource.TodayLocalDataSourceImpl
import com.obdavex.mva.today.data.datasource.TodayLocalOrderHelper
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSource
import com.obdavex.mva.today.data.datasource.TodayRemoteDataSourceImpl
import com.obdavex.mva.today.data.repository.FeatureBannerRepository
import com.obdavex.mva.today.data.repository.FeatureBannerRepositoryImpl
import com.obdavex.mva.today.data.repository.TodayRepository
import com.obdavex.mva.today.data.repository.TodayRepositoryImpl
import dagger.Module
import dagger.Provides
import unnamed.GraphqlApiClient

@Module
class TodayModule {

   @ActivityScope
   @Provides
   fun providesTodayRepository(
      remoteDataSource: TodayRemoteDataSource,
      localDataSource: TodayLocalDataSource,
      braze: BrazeRemoteDataSource,
      amplitude: AmplitudeHelper,
      eventRepository: PremiumEventRepository
   ): TodayRepository {
      // The constructor takes the local source first and the remote source third, an order that
      // differs from this method's parameters.
      return TodayRepositoryImpl(localDataSource, braze, remoteDataSource, amplitude, eventRepository)
   }

   @ActivityScope
   @Provides
   fun providesTodayRemoteDataSource(
      apollo: GraphqlApiClient
   ): TodayRemoteDataSource {
      // The repository's remote calls go through this single GraphQL client.
      return TodayRemoteDataSourceImpl(apollo)
   }

   @ActivityScope
   @Provides
   fun providesTodayLocalDataSource(loginModule: LoginModule, appDatabase: AppDatabase?): TodayLocalDataSource {
      // AppDatabase is nullable here. When it is null, both the today and events DAOs reach
      // TodayLocalDataSourceImpl as null. The order helper is created fresh with the same
      // LoginModule rather than being injected.
      return TodayLocalDataSourceImpl(appDatabase?.todayDao(), appDatabase?.eventsDao(), loginModule, TodayLocalOrderHelper(loginModule))
   }

   @ActivityScope
   @Provides
   fun providesFeatureBannerRepository(remoteDataSource: BrazeRemoteDataSource): FeatureBannerRepository {
      // The banner repository and TodayRepositoryImpl share the same BrazeRemoteDataSource binding
      // from the graph.
      return FeatureBannerRepositoryImpl(remoteDataSource)
   }
}
