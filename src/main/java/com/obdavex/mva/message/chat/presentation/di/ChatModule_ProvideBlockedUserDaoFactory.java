/*
 * Hands out the BlockedUserDao that ChatModule builds from an AppDatabase. get fetches the
 * database from its provider on each call and forwards it, together with the stored module, to
 * provideBlockedUserDao, which delegates to the module's method of the same name.
 */
package com.obdavex.mva.message.chat.presentation.di;

import com.obdavex.mva.database.AppDatabase;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatModule_ProvideBlockedUserDaoFactory implements Factory<BlockedUserDao> {
  private final ChatModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatModule_ProvideBlockedUserDaoFactory(ChatModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public BlockedUserDao get() {
    return provideBlockedUserDao(module, appDatabaseProvider.get());
  }

  public static ChatModule_ProvideBlockedUserDaoFactory create(ChatModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatModule_ProvideBlockedUserDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static BlockedUserDao provideBlockedUserDao(ChatModule instance, AppDatabase appDatabase) {
    return instance.provideBlockedUserDao(appDatabase);
  }
}
