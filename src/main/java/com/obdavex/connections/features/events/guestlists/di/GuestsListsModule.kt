/*
 * Supplies the guest-list data layer to Dagger. The local data source is built from four DAOs, and
 * the repository is built from that data source plus the events remote data source. Both
 * provisions carry @ActivityScope, so within a component with that scope each one is created once
 * and shared.
 */
package com.obdavex.connections.features.events.guestlists.di

import com.obdavex.connections.features.events.guestlists.data.datasource.GuestsListsLocalDataSource
import com.obdavex.connections.features.events.guestlists.data.datasource.GuestsListsLocalDataSourceImpl
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepository
import com.obdavex.connections.features.events.guestlists.data.repository.GuestsListsRepositoryImpl
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.mva.core.di.ActivityScope
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao
import dagger.Module
import dagger.Provides

@Module
class GuestsListsModule {
  @Provides
  @ActivityScope
  fun providesGuestsListsLocalDataSource(
    invitedGuestsDao: InvitedGuestsDao,
    attendingGuestsDao: AttendingGuestsDao,
    networkListDao: NetworkListDao,
    pagesDao: PagesDao
  ): GuestsListsLocalDataSource = GuestsListsLocalDataSourceImpl(
    invitedGuestsDao,
    attendingGuestsDao,
    networkListDao,
    pagesDao
  )

  /**
   * The GuestsListsLocalDataSource argument, named guestsListsRemoteDataSource here, is the
   * instance from providesGuestsListsLocalDataSource, passed as the repository's first constructor
   * argument.
   */
  @Provides
  @ActivityScope
  fun providesGuestsListsRepository(
    guestsListsRemoteDataSource: GuestsListsLocalDataSource,
    eventsRemoteDataSource: EventsRemoteDataSource
  ): GuestsListsRepository = GuestsListsRepositoryImpl(
    guestsListsRemoteDataSource,
    eventsRemoteDataSource
  )
}
