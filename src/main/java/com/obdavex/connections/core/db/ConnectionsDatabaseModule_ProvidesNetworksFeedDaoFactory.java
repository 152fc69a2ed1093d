/*
 * Produces a NetworksFeedDao by calling the module's providesNetworksFeedDao with an AppDatabase.
 * The two fields are fixed at construction. Each get() asks the database provider for an instance
 * and then calls the static helper, which checks the module's result for null.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.community.newsfeed.networks.NetworksFeedDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory implements Factory<NetworksFeedDao> {
  private final ConnectionsDatabaseModule module;

  // The provider is stored instead of a database, so the database is obtained only when a DAO is
  // first requested, and again on each later get().
  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworksFeedDao get() {
    return providesNetworksFeedDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesNetworksFeedDaoFactory(module, databaseProvider);
  }

  public static NetworksFeedDao providesNetworksFeedDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // A null return from the module turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworksFeedDao(database));
  }
}
