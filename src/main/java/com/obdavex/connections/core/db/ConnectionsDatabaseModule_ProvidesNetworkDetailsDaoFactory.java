/*
 * Supplies a NetworkDetailsDao to injection by passing the AppDatabase from databaseProvider,
 * along with the module, to providesNetworkDetailsDao, which asks the module for the DAO and
 * rejects a null return.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.network.NetworkDetailsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Marked Singleton through metadata alone; this factory never caches, so every get() produces
 * whatever the module returns at that moment.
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
public final class ConnectionsDatabaseModule_ProvidesNetworkDetailsDaoFactory implements Factory<NetworkDetailsDao> {
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesNetworkDetailsDaoFactory(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NetworkDetailsDao get() {
    // The AppDatabase is requested here, per call, so creating the factory has no database side
    // effects.
    return providesNetworkDetailsDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesNetworkDetailsDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesNetworkDetailsDaoFactory(module, databaseProvider);
  }

  public static NetworkDetailsDao providesNetworkDetailsDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.providesNetworkDetailsDao(database));
  }
}
