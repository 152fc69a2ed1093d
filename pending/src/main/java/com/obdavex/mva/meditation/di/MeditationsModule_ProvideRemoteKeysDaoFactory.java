/*
 * Supplies a RemoteKeysDao to Dagger by taking an AppDatabase from its provider and passing it to
 * MeditationsModule.provideRemoteKeysDao. The instance get() and the static helper follow the same
 * path, so a caller that already holds an AppDatabase can skip the provider.
 */
package com.obdavex.mva.meditation.di;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeditationsModule_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final MeditationsModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MeditationsModule_ProvideRemoteKeysDaoFactory(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  // Asks the provider for a database on every call and caches nothing here; a null from the module
  // is returned as is, which the Nullable mark allows.
  @Override
  @Nullable
  public RemoteKeysDao get() {
    return provideRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static MeditationsModule_ProvideRemoteKeysDaoFactory create(MeditationsModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new MeditationsModule_ProvideRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static RemoteKeysDao provideRemoteKeysDao(MeditationsModule instance,
      AppDatabase appDatabase) {
    return instance.provideRemoteKeysDao(appDatabase);
  }
}
