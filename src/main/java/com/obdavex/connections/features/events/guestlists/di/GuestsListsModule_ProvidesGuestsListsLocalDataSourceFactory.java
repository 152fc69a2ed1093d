/*
 * Supplies a GuestsListsLocalDataSource built by a GuestsListsModule instance from four DAOs. The
 * constructor stores the module and one provider per DAO. On each get call the factory pulls
 * invited-guests, attending-guests, network-list and pages DAOs from their providers and passes
 * them to the static providesGuestsListsLocalDataSource. That method calls the module's method of
 * the same name and rejects a null result. ScopeMetadata records ActivityScope, but this class
 * keeps no cached instance, so each get call builds a new data source.
 */
package com.obdavex.connections.features.events.guestlists.di;

import com.obdavex.connections.features.events.guestlists.data.datasource.GuestsListsLocalDataSource;
import com.obdavex.mva.database.entities.cxn.entities.guests.AttendingGuestsDao;
import com.obdavex.mva.database.entities.cxn.entities.guests.InvitedGuestsDao;
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory implements Factory<GuestsListsLocalDataSource> {
  // Module object whose instance method builds the data source, so get depends on the state this
  // particular module holds.
  private final GuestsListsModule module;

  private final Provider<InvitedGuestsDao> invitedGuestsDaoProvider;

  private final Provider<AttendingGuestsDao> attendingGuestsDaoProvider;

  private final Provider<NetworkListDao> networkListDaoProvider;

  private final Provider<PagesDao> pagesDaoProvider;

  public GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory(GuestsListsModule module,
      Provider<InvitedGuestsDao> invitedGuestsDaoProvider,
      Provider<AttendingGuestsDao> attendingGuestsDaoProvider,
      Provider<NetworkListDao> networkListDaoProvider, Provider<PagesDao> pagesDaoProvider) {
    this.module = module;
    this.invitedGuestsDaoProvider = invitedGuestsDaoProvider;
    this.attendingGuestsDaoProvider = attendingGuestsDaoProvider;
    this.networkListDaoProvider = networkListDaoProvider;
    this.pagesDaoProvider = pagesDaoProvider;
  }

  @Override
  public GuestsListsLocalDataSource get() {
    // The four DAOs are fetched in the module method's parameter order; reordering them would put
    // each DAO in the wrong parameter.
    return providesGuestsListsLocalDataSource(module, invitedGuestsDaoProvider.get(), attendingGuestsDaoProvider.get(), networkListDaoProvider.get(), pagesDaoProvider.get());
  }

  public static GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory create(
      GuestsListsModule module, Provider<InvitedGuestsDao> invitedGuestsDaoProvider,
      Provider<AttendingGuestsDao> attendingGuestsDaoProvider,
      Provider<NetworkListDao> networkListDaoProvider, Provider<PagesDao> pagesDaoProvider) {
    return new GuestsListsModule_ProvidesGuestsListsLocalDataSourceFactory(module, invitedGuestsDaoProvider, attendingGuestsDaoProvider, networkListDaoProvider, pagesDaoProvider);
  }

  public static GuestsListsLocalDataSource providesGuestsListsLocalDataSource(
      GuestsListsModule instance, InvitedGuestsDao invitedGuestsDao,
      AttendingGuestsDao attendingGuestsDao, NetworkListDao networkListDao, PagesDao pagesDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so get
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGuestsListsLocalDataSource(invitedGuestsDao, attendingGuestsDao, networkListDao, pagesDao));
  }
}
