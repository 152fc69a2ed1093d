/*
 * Supplies BlockedUsersLocalDataSource objects that ChatModule builds from a BlockedUserDao and a
 * RemoteKeysDao. get asks both DAO providers once per call, the blocked-user DAO first. It then
 * passes the two DAOs with the held module to the static provide method, which calls the module
 * and rejects a null result. The BlockedUserDao type matches what
 * ChatModule_ProvideBlockedUserDaoFactory returns, and that factory may return null, which this
 * class passes on without a check.
 */
package com.obdavex.mva.message.chat.presentation.di;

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
public final class ChatModule_ProvideBlockedUserLocalDataSourceFactory implements Factory<BlockedUsersLocalDataSource> {
  private final ChatModule module;

  private final Provider<BlockedUserDao> daoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  public ChatModule_ProvideBlockedUserLocalDataSourceFactory(ChatModule module,
      Provider<BlockedUserDao> daoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public BlockedUsersLocalDataSource get() {
    return provideBlockedUserLocalDataSource(module, daoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static ChatModule_ProvideBlockedUserLocalDataSourceFactory create(ChatModule module,
      Provider<BlockedUserDao> daoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new ChatModule_ProvideBlockedUserLocalDataSourceFactory(module, daoProvider, remoteKeysDaoProvider);
  }

  public static BlockedUsersLocalDataSource provideBlockedUserLocalDataSource(ChatModule instance,
      BlockedUserDao dao, RemoteKeysDao remoteKeysDao) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive null from here. The two DAO arguments themselves are not checked.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedUserLocalDataSource(dao, remoteKeysDao));
  }
}
