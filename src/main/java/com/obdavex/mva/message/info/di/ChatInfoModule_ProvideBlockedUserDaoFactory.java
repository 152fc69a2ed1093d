/*
 * Supplies the BlockedUserDao binding by passing an AppDatabase from its provider to
 * ChatInfoModule.provideBlockedUserDao. Unlike the other ChatInfoModule factories here, this one
 * is marked Nullable and does no null check. So get may return null, and whatever the module
 * returns is passed on as it is.
 */
package com.obdavex.mva.message.info.di;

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
public final class ChatInfoModule_ProvideBlockedUserDaoFactory implements Factory<BlockedUserDao> {
  private final ChatInfoModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public ChatInfoModule_ProvideBlockedUserDaoFactory(ChatInfoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  @Nullable
  public BlockedUserDao get() {
    return provideBlockedUserDao(module, appDatabaseProvider.get());
  }

  public static ChatInfoModule_ProvideBlockedUserDaoFactory create(ChatInfoModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new ChatInfoModule_ProvideBlockedUserDaoFactory(module, appDatabaseProvider);
  }

  @Nullable
  public static BlockedUserDao provideBlockedUserDao(ChatInfoModule instance,
      AppDatabase appDatabase) {
    // A null from here can reach consumers such as the local-data-source factory. That factory's
    // check applies only to the value its own module method returns, not to this DAO.
    return instance.provideBlockedUserDao(appDatabase);
  }
}
