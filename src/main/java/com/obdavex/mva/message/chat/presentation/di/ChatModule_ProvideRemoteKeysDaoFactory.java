/*
 * Supplies a RemoteKeysDao by taking a database from the AppDatabase provider and passing it to
 * the ChatModule method of the same name. get fetches the database again on each call and caches
 * nothing itself.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
public final class ChatModule_ProvideRemoteKeysDaoFactory implements Factory<RemoteKeysDao> {
  private final ChatModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatModule_ProvideRemoteKeysDaoFactory(ChatModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public RemoteKeysDao get() {
    // Unlike the other factories here, this one applies no not-null check, so a null DAO returned
    // by the module passes straight through to the caller, as the Nullable mark allows.
    return provideRemoteKeysDao(module, appDatabaseProvider.get());
  }

  public static ChatModule_ProvideRemoteKeysDaoFactory create(ChatModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatModule_ProvideRemoteKeysDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static RemoteKeysDao provideRemoteKeysDao(ChatModule instance, AppDatabase appDatabase) {
    return instance.provideRemoteKeysDao(appDatabase);
  }
}
