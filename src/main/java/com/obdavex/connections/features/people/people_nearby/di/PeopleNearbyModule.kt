/*
 * Wires the people-nearby feature layer by layer. An Apollo-backed remote data source feeds a
 * single repository that every use case receives, and the use cases, analytics and two coroutine
 * dispatchers go into the view-model factory. A separate local chain builds DAOs from the possibly
 * null AppDatabase, then a local data source from them, then a named paging remote mediator that
 * combines remote, local and database. Every binding is @ActivityScope, so each object is built
 * once per component instance and then shared.
 */
package com.obdavex.connections.features.people.people_nearby.di

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepository
import com.obdavex.connections.features.people.people_nearby.data.PeopleNearbyRepositoryImp
import com.obdavex.connections.features.people.people_nearby.data.datasource.local.PeopleNearbyLocalDataSource
import com.obdavex.connections.features.people.people_nearby.data.datasource.local.PeopleNearbyLocalDataSourceImp
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSource
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteDataSourceImp
import com.obdavex.connections.features.people.people_nearby.data.datasource.remote.PeopleNearbyRemoteMediator
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetCarouselPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyCountUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.GetPeopleNearbyUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateLocationAvailabilityUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateNearbyRadiusUseCase
import com.obdavex.connections.features.people.people_nearby.domain.usecase.UpdateUserLocationUseCase
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyViewModelFactory
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.AppDatabase
import com.obdavex.mva.database.entities.peoplenearby.PeopleNearbyDao
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao
import dagger.Module
import dagger.Provides
import androidx.paging.ExperimentalPagingApi
import javax.inject.Named
import kotlinx.coroutines.Dispatchers

/**
 * The module has no constructor parameters, so Dagger can create it when the component is built.
 * ApolloNetworkService, AppDatabase? and MVAnalyticsHelper are consumed but not provided here, so
 * they must come from ConnectionsComponent or elsewhere in the graph.
 */
@Module
class PeopleNearbyModule {

  // Network
  @ActivityScope
  @Provides
  fun providePeopleNearbyRemoteDataSource(
    apollo: ApolloNetworkService
  ): PeopleNearbyRemoteDataSource = PeopleNearbyRemoteDataSourceImp(apollo)

  /**
   * The repository is built from the remote data source alone; nothing from the local chain below
   * is passed in here.
   */
  @ActivityScope
  @Provides
  fun providePeopleNearbyRepository(
    remoteDataSource: PeopleNearbyRemoteDataSource
  ): PeopleNearbyRepository {
    return PeopleNearbyRepositoryImp(remoteDataSource)
  }

  // -------------------- Local --------------------------

  @ActivityScope
  @Provides
  fun providesPeopleNearbyLocalDataSource(
    dao: PeopleNearbyDao?,
    remoteKeysDao: RemoteKeysDao?
  ): PeopleNearbyLocalDataSource {
    // Either DAO arrives as null whenever AppDatabase is null, and both are handed to
    // PeopleNearbyLocalDataSourceImp as they are.
    return PeopleNearbyLocalDataSourceImp(dao, remoteKeysDao)
  }

  /**
   * The safe call turns a null AppDatabase into a null RemoteKeysDao instead of throwing. The
   * inferred return type is therefore nullable, which matches the RemoteKeysDao? parameter of the
   * local data source provider.
   */
  @ActivityScope
  @Provides
  fun provideRemoteKeysDao(appDatabase: AppDatabase?) = appDatabase?.remoteKeysDao()

  /**
   * The same null propagation applies here: a null AppDatabase yields a null PeopleNearbyDao,
   * which then flows into the local data source.
   */
  @ActivityScope
  @Provides
  fun providesPeopleNearbyDao(appDatabase: AppDatabase?) = appDatabase?.peopleNearbyDao()

  @ActivityScope
  @Provides
  @Named("PeopleNearbyMediator")
  @ExperimentalPagingApi
  fun providesPeopleNearbyRemoteMediator(
    remote: PeopleNearbyRemoteDataSource,
    local: PeopleNearbyLocalDataSource,
    database: AppDatabase?
  ): PeopleNearbyRemoteMediator {
    // The same nullable AppDatabase that produced the DAOs is passed here too, so a null database
    // reaches the mediator as null alongside null DAOs.
    return PeopleNearbyRemoteMediator(remote, local, database)
  }

  // domain layer
  @ActivityScope
  @Provides
  fun provideGetPeopleNearbyCountUseCase(repository: PeopleNearbyRepository): GetPeopleNearbyCountUseCase {
    // Each use case gets the one scoped repository instance, so any state the repository keeps is
    // shared across the count, carousel, list and three update calls. The explicit @ActivityScope
    // provider scopes the use cases even though their own classes carry no scope.
    return GetPeopleNearbyCountUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideGetCarouselPeopleNearbyUseCase(repository: PeopleNearbyRepository): GetCarouselPeopleNearbyUseCase {
    return GetCarouselPeopleNearbyUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideGetPeopleNearbyUseCase(
    repository: PeopleNearbyRepository
  ): GetPeopleNearbyUseCase {
    return GetPeopleNearbyUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideUpdateLocationAvailabilityUseCase(
    repository: PeopleNearbyRepository
  ): UpdateLocationAvailabilityUseCase {
    return UpdateLocationAvailabilityUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideUpdateNearbyRadiusUseCase(repository: PeopleNearbyRepository): UpdateNearbyRadiusUseCase {
    return UpdateNearbyRadiusUseCase(repository)
  }

  @ActivityScope
  @Provides
  fun provideUpdateUserLocationUseCase(repository: PeopleNearbyRepository): UpdateUserLocationUseCase {
    return UpdateUserLocationUseCase(repository)
  }

  // ui
  @ActivityScope
  @Provides
  fun providePeopleNearbyViewModel(
    getPeopleNearbyCountUseCase: GetPeopleNearbyCountUseCase,
    getCarouselPeopleNearbyUseCase: GetCarouselPeopleNearbyUseCase,
    getPeopleNearbyUseCase: GetPeopleNearbyUseCase,
    updateLocationAvailabilityUseCase: UpdateLocationAvailabilityUseCase,
    updateNearbyRadiusUseCase: UpdateNearbyRadiusUseCase,
    updateUserLocationUseCase: UpdateUserLocationUseCase,
    analyticsHelper: MVAnalyticsHelper
  ): PeopleNearbyViewModelFactory {
    // The dispatchers are fixed here rather than injected: the factory always receives IO as its
    // second-to-last argument and Main as its last. Code needing other dispatchers must construct
    // the factory directly.
    return PeopleNearbyViewModelFactory(
      getPeopleNearbyCountUseCase,
      getCarouselPeopleNearbyUseCase,
      getPeopleNearbyUseCase,
      updateLocationAvailabilityUseCase,
      updateNearbyRadiusUseCase,
      updateUserLocationUseCase,
      analyticsHelper,
      Dispatchers.IO,
      Dispatchers.Main
    )
  }
}
