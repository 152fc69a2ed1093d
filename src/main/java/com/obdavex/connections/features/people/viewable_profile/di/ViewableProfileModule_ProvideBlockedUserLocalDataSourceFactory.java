/*
 * Builds the BlockedUsersLocalDataSource by having the module combine a BlockedUserDao with a
 * RemoteKeysDao. get() resolves both DAOs from their providers and hands them, with the module, to
 * the static provideBlockedUserLocalDataSource, which rejects a null result. create() wires the
 * module and both providers into a new factory.
 */
package com.obdavex.connections.features.people.viewable_profile.di;

import com.obdavex.connections.features.people.viewable_profile.data.datasource.local.BlockedUsersLocalDataSource;
import com.obdavex.mva.database.entities.profile.viewableprofile.BlockedUserDao;
import com.obdavex.mva.database.entities.remotekeys.RemoteKeysDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * ActivityScope appears here only as metadata; this class caches nothing, so each get() produces a
 * new data source unless the component caches the binding.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory implements Factory<BlockedUsersLocalDataSource> {
  private final ViewableProfileModule module;

  private final Provider<BlockedUserDao> daoProvider;

  private final Provider<RemoteKeysDao> remoteKeysDaoProvider;

  /**
   * The constructor only stores the providers; no DAO is obtained until get() runs.
   */
  public ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory(ViewableProfileModule module,
      Provider<BlockedUserDao> daoProvider, Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    this.module = module;
    this.daoProvider = daoProvider;
    this.remoteKeysDaoProvider = remoteKeysDaoProvider;
  }

  @Override
  public BlockedUsersLocalDataSource get() {
    // Java evaluates arguments left to right, so the BlockedUserDao is obtained before the
    // RemoteKeysDao, and a failure in the first stops the second from being requested.
    return provideBlockedUserLocalDataSource(module, daoProvider.get(), remoteKeysDaoProvider.get());
  }

  public static ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory create(
      ViewableProfileModule module, Provider<BlockedUserDao> daoProvider,
      Provider<RemoteKeysDao> remoteKeysDaoProvider) {
    return new ViewableProfileModule_ProvideBlockedUserLocalDataSourceFactory(module, daoProvider, remoteKeysDaoProvider);
  }

  public static BlockedUsersLocalDataSource provideBlockedUserLocalDataSource(
      ViewableProfileModule instance, BlockedUserDao dao, RemoteKeysDao remoteKeysDao) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so get()
    // never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.provideBlockedUserLocalDataSource(dao, remoteKeysDao));
  }
}
