/*
 * Produces a MyNetworksDao: the module builds it from an AppDatabase pulled from databaseProvider
 * in get(), and the static providesMyNetworksDao guards against a null DAO.
 */
package com.obdavex.connections.core.db;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.cxn.entities.network.MyNetworksDao;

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
public final class ConnectionsDatabaseModule_ProvidesMyNetworksDaoFactory implements Factory<MyNetworksDao> {
  // The module holds the DAO-building logic; the factory just carries it from construction to each
  // get() call.
  private final ConnectionsDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public ConnectionsDatabaseModule_ProvidesMyNetworksDaoFactory(ConnectionsDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MyNetworksDao get() {
    return providesMyNetworksDao(module, databaseProvider.get());
  }

  public static ConnectionsDatabaseModule_ProvidesMyNetworksDaoFactory create(
      ConnectionsDatabaseModule module, Provider<AppDatabase> databaseProvider) {
    // Construction only stores references; the database provider is not consulted until get().
    return new ConnectionsDatabaseModule_ProvidesMyNetworksDaoFactory(module, databaseProvider);
  }

  public static MyNetworksDao providesMyNetworksDao(ConnectionsDatabaseModule instance,
      AppDatabase database) {
    // A null from the module becomes a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesMyNetworksDao(database));
  }
}
