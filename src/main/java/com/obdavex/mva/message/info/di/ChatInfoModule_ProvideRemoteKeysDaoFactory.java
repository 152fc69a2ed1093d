/*
 * Supplies a RemoteKeysDao to Dagger by taking an AppDatabase from its provider and passing it to
 * ChatInfoModule.provideRemoteKeysDao. Each get() repeats that lookup, so any caching comes from
 * whoever wraps this factory.
 */
package com.obdavex.mva.message.info.di;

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
public final class ChatInfoModule_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final ChatInfoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatInfoModule_ProvideRemoteKeysDaoFactory(ChatInfoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public RemoteKeysDao get() {
    return provideRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static ChatInfoModule_ProvideRemoteKeysDaoFactory create(ChatInfoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatInfoModule_ProvideRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static RemoteKeysDao provideRemoteKeysDao(ChatInfoModule instance, AppDatabase database) {
    return instance.provideRemoteKeysDao(database);
  }
}
