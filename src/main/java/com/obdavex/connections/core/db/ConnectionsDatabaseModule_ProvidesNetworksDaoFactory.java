/*
 * Supplies a NetworksDao that ConnectionsDatabaseModule builds from an AppDatabase. get() resolves
 * the database from its provider and routes both objects through the static helper. That helper
 * can also serve callers that already hold a database and need no Provider. The singleton scope
 * recorded in the metadata is not enforced here: this class keeps no instance, so reuse depends on
 * whatever wraps it.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.community.newsfeed.createpost.NetworksDao;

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
public final class ConnectionsDatabaseModule_ProvidesNetworksDaoFactory implements Factory<NetworksDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesNetworksDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworksDao get() {
    return providesNetworksDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesNetworksDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesNetworksDaoFactory(module, databaseProvider);
  }

  public static NetworksDao providesNetworksDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // Throws NullPointerException if the module returns null, so no null DAO leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworksDao(database));
  }
}
