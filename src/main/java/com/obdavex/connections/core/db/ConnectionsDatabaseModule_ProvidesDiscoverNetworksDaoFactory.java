/*
 * Supplies a DiscoverNetworksDao by combining the stored module with the AppDatabase that
 * databaseProvider yields on each get(); the static providesDiscoverNetworksDao calls the module
 * and fails fast when it returns null.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.network.DiscoverNetworksDao;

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
public final class ConnectionsDatabaseModule_ProvidesDiscoverNetworksDaoFactory implements Factory<DiscoverNetworksDao> {
  // The module instance owns the DAO-building logic; this factory only stores it and forwards
  // calls.
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesDiscoverNetworksDaoFactory(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DiscoverNetworksDao get() {
    // Each call invokes databaseProvider.get() before the module runs, so a failure in obtaining
    // the database surfaces here.
    return providesDiscoverNetworksDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesDiscoverNetworksDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    return new ConnectionsDatabaseModule_ProvidesDiscoverNetworksDaoFactory(module, databaseProvider);
  }

  public static DiscoverNetworksDao providesDiscoverNetworksDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // checkNotNullFromProvides throws NullPointerException on a null DAO, so callers of get()
    // never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscoverNetworksDao(database));
  }
}
