/*
 * Assembles a MediaRepositoryImpl from a local and a remote media data source, fetching both from
 * their providers anew on each get() call.
 */
package com.obdavex.mva.media.data.repository;

import Ly.a_2;

import com.obdavex.mva.core.mediaasset.datasource.MediaAssetLocalDataSource;
import com.obdavex.mva.media.data.datasource.remote.MediaRemoteDataSource;

import gs.c;

public final class MediaRepositoryImpl_Factory implements c {
  private a_2 mediaAssetLocalDataSourceProvider;

  private a_2 remoteDataStoreProvider;

  @Override
  public final Object get() {
    // The local source is fetched before the remote one, and the two reach the constructor in that
    // order.
    MediaAssetLocalDataSource mediaAssetLocalDataSource = (MediaAssetLocalDataSource) mediaAssetLocalDataSourceProvider.get();
    MediaRemoteDataSource remoteDataStore = (MediaRemoteDataSource) remoteDataStoreProvider.get();
    return new MediaRepositoryImpl(mediaAssetLocalDataSource, remoteDataStore);
  }
}
