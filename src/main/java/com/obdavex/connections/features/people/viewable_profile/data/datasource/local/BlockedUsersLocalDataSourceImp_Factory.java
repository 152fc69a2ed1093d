/*
 * Produces BlockedUsersLocalDataSourceImp objects from a BlockedUserDao provider and a
 * RemoteKeysDao provider. get() resolves both providers and hands the two DAOs to newInstance,
 * which calls the constructor. create wraps the two providers into a new factory without resolving
 * them.
 */
package com.obdavex.connections.features.people.viewable_profile.data.datasource.local;

import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlockedUsersLocalDataSourceImp_Factory implements Factory<BlockedUsersLocalDataSourceImp> {
  private final Provider<BlockedUserDao> daoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  public BlockedUsersLocalDataSourceImp_Factory(Provider<BlockedUserDao> daoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.daoProvider = daoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public BlockedUsersLocalDataSourceImp get() {
    // Resolves the blocked-user DAO first and the remote keys DAO second, and builds a new data
    // source on every call.
    return newInstance(daoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static BlockedUsersLocalDataSourceImp_Factory create(Provider<BlockedUserDao> daoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new BlockedUsersLocalDataSourceImp_Factory(daoProvider, remoteKeysDaoProvider);
  }

  /**
   * Lets callers build the data source from DAOs they already hold, without going through
   * providers.
   */
  public static BlockedUsersLocalDataSourceImp newInstance(BlockedUserDao dao,
      RemoteKeysDao remoteKeysDao) {
    return new BlockedUsersLocalDataSourceImp(dao, remoteKeysDao);
  }
}
