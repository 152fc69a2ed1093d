/*
 * Creates a MeditationsRepositoryImp on each get() call from five providers: the remote and local
 * meditation sources, a favourites remote source and two download helpers. The constructor stores
 * the providers without calling them. get() calls each one once, casts the result to the matching
 * parameter type of the repository constructor and passes them in order.
 */
package com.obdavex.mva.meditation.common.data.repository;

import com.obdavex.mva.core.download.DownloadUtil;
import com.obdavex.mva.meditation.common.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.common.data.datasource.remote.MeditationsRemoteDataSource;

import unnamed.DependencyProvider;
import unnamed.DownloadManagerSource;
import unnamed.FavouritesRemoteSource;

public final class MeditationsRepositoryImp_Factory implements DependencyProvider {
  /**
   * Supplies the remote source, the first argument to MeditationsRepositoryImp. get() casts its
   * result to MeditationsRemoteDataSource.
   */
  private DependencyProvider remoteDataSourceProvider;

  private DependencyProvider localDataSourceProvider;

  private DependencyProvider favouritesRemoteDataSourceProvider;

  private DependencyProvider meditationDownloadUtilProvider;

  private DependencyProvider downloadUtilProvider;

  /**
   * No provider is checked for null here. A null provider fails only when get() calls it.
   */
  public MeditationsRepositoryImp_Factory(DependencyProvider remoteDataSourceProvider, DependencyProvider localDataSourceProvider, DependencyProvider favouritesRemoteDataSourceProvider, DependencyProvider meditationDownloadUtilProvider, DependencyProvider downloadUtilProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.favouritesRemoteDataSourceProvider = favouritesRemoteDataSourceProvider;
    this.meditationDownloadUtilProvider = meditationDownloadUtilProvider;
    this.downloadUtilProvider = downloadUtilProvider;
  }

  /**
   * Implements DependencyProvider.get(). The repository is returned as Object, so any caller that
   * needs it typed must cast it back.
   */
  @Override
  public final Object get() {
    // meditationDownloadUtilProvider feeds the DownloadManagerSource slot, and
    // downloadUtilProvider feeds the DownloadUtil slot. Keep this pairing and order intact. Every
    // call creates a new repository.
    return new MeditationsRepositoryImp((MeditationsRemoteDataSource) remoteDataSourceProvider.get(), (MeditationsLocalDataSource) localDataSourceProvider.get(), (FavouritesRemoteSource) favouritesRemoteDataSourceProvider.get(), (DownloadManagerSource) meditationDownloadUtilProvider.get(), (DownloadUtil) downloadUtilProvider.get());
  }
}
