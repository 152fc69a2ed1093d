/*
 * Supplies a RemoteKeysDao by passing the AppDatabase from its provider into the module's
 * provideRemoteKeysDao on every get() call, and keeps nothing between calls. Unlike the other
 * provisions here, the result is marked @Nullable and returned without a null check, so a null DAO
 * from the module reaches the caller as is.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ViewableProfileModule_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final ViewableProfileModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ViewableProfileModule_ProvideRemoteKeysDaoFactory(ViewableProfileModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public RemoteKeysDao get() {
    // The database provider is resolved first. If it throws, the module method is never called.
    return provideRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static ViewableProfileModule_ProvideRemoteKeysDaoFactory create(
      ViewableProfileModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new ViewableProfileModule_ProvideRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static RemoteKeysDao provideRemoteKeysDao(ViewableProfileModule instance,
      AppDatabase appDatabase) {
    return instance.provideRemoteKeysDao(appDatabase);
  }
}
