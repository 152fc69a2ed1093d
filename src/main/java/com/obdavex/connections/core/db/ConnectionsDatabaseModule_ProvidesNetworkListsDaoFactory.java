/*
 * Hands out a NetworkListDao by asking ConnectionsDatabaseModule to derive it from an AppDatabase.
 * get() first resolves the database through its provider. It then passes the module and the
 * database to the static helper, which calls the module and rejects a null result. No DAO is
 * cached here, so every get() repeats the module call.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkListDao;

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
public final class ConnectionsDatabaseModule_ProvidesNetworkListsDaoFactory implements Factory<NetworkListDao> {
  private final ConnectionsDatabaseModule module;

  // Resolved on each get() rather than at construction, so creating the factory does not touch the
  // database.
  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesNetworkListsDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkListDao get() {
    return providesNetworkListsDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesNetworkListsDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesNetworkListsDaoFactory(module, databaseProvider);
  }

  public static NetworkListDao providesNetworkListsDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkListsDao(database));
  }
}
