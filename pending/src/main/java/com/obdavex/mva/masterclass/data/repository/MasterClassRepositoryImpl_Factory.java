/*
 * Factory that returns a new MasterClassRepositoryImpl on every get() call, built from the local
 * and remote data sources its two providers supply.
 */
package com.obdavex.mva.masterclass.data.repository;

import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource;
import com.obdavex.mva.masterclass.data.datasource.remote.MasterClassRemoteDataSource;

import factories.DependencyFactory;

import unnamed.DependencyProvider;

public final class MasterClassRepositoryImpl_Factory implements DependencyFactory {
  private DependencyProvider localDataSourceProvider;

  private DependencyProvider remoteDataSourceProvider;

  public MasterClassRepositoryImpl_Factory(DependencyProvider localDataSourceProvider, DependencyProvider remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public final Object get() {
    // The local source is fetched before the remote one; a provider of the wrong type fails here
    // with ClassCastException, before the repository is built.
    MasterClassLocalDataSource masterClassLocalDataSource = (MasterClassLocalDataSource)this.localDataSourceProvider.get();
    MasterClassRemoteDataSource masterClassRemoteDataSource = (MasterClassRemoteDataSource)this.remoteDataSourceProvider.get();
    return new MasterClassRepositoryImpl(masterClassLocalDataSource, masterClassRemoteDataSource);
  }
}
