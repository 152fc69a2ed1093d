/*
 * Builds the BlockedUsersLocalDataSource binding from two DAOs. get pulls a BlockedUserDao and a
 * RemoteKeysDao from their providers, in that order. It passes both, with the module, to
 * provideBlockedUserLocalDataSource, which calls ChatInfoModule's method and throws if that method
 * returns null.
 */
package com.obdavex.mva.message.info.di;

import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ChatInfoModule_ProvideBlockedUserLocalDataSourceFactory implements Factory<BlockedUsersLocalDataSource> {
  private final ChatInfoModule module;

  /**
   * ChatInfoModule_ProvideBlockedUserDaoFactory in this document produces this type and may return
   * null. The DAO is not checked before it is passed to the module.
   */
  private final Provider<BlockedUserDao> daoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  public ChatInfoModule_ProvideBlockedUserLocalDataSourceFactory(ChatInfoModule module,
      Provider<BlockedUserDao> daoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public BlockedUsersLocalDataSource get() {
    // Both DAOs are fetched on every get call, so two calls request two pairs of values from the
    // providers.
    return provideBlockedUserLocalDataSource(module, daoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static ChatInfoModule_ProvideBlockedUserLocalDataSourceFactory create(
      ChatInfoModule module, Provider<BlockedUserDao> daoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new ChatInfoModule_ProvideBlockedUserLocalDataSourceFactory(module, daoProvider, remoteKeysDaoProvider);
  }

  public static BlockedUsersLocalDataSource provideBlockedUserLocalDataSource(ChatInfoModule instance,
      BlockedUserDao dao, RemoteKeysDao remoteKeysDao) {
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedUserLocalDataSource(dao, remoteKeysDao));
  }
}
