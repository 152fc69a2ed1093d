/*
 * Provides a DiscoverEventsDao, which the module method providesDiscoverDao builds from the
 * AppDatabase; get() resolves the database through databaseProvider and routes both inputs through
 * the static helper, which null-checks the DAO.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope sits in metadata only; reuse of one DAO depends on the component that wraps
 * this factory, since get() itself never caches.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesDiscoverDaoFactory implements Factory<DiscoverEventsDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesDiscoverDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DiscoverEventsDao get() {
    return providesDiscoverDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesDiscoverDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    // Building the factory does not call databaseProvider, so no database is obtained here.
    return new ConnectionsDatabaseModule_ProvidesDiscoverDaoFactory(module, databaseProvider);
  }

  public static DiscoverEventsDao providesDiscoverDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverDao(database));
  }
}
