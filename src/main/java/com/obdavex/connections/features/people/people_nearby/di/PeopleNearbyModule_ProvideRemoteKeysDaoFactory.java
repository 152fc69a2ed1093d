/*
 * Obtains a RemoteKeysDao from an AppDatabase via the module's provideRemoteKeysDao method each
 * time get() runs. Unlike the use case, repository and data source factories in this package, it
 * does not wrap the result in a null check, so a null from the module reaches the caller.
 */
package com.obdavex.connections.features.people.people_nearby.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class PeopleNearbyModule_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final PeopleNearbyModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PeopleNearbyModule_ProvideRemoteKeysDaoFactory(PeopleNearbyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public RemoteKeysDao get() {
    return provideRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static PeopleNearbyModule_ProvideRemoteKeysDaoFactory create(PeopleNearbyModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PeopleNearbyModule_ProvideRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static RemoteKeysDao provideRemoteKeysDao(PeopleNearbyModule instance,
      AppDatabase appDatabase) {
    // Returned unchecked: both this helper and get() are marked Nullable, so any consumer of the
    // DAO must be prepared for null.
    return instance.provideRemoteKeysDao(appDatabase);
  }
}
