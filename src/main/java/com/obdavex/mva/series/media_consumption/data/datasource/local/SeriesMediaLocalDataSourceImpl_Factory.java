/*
 * Builds SeriesMediaLocalDataSourceImpl objects from a MediaDao provider. get reads the provider
 * and passes the DAO to newInstance, which calls the constructor; no instance is cached, so every
 * get returns a new data source.
 */
package com.obdavex.mva.series.media_consumption.data.datasource.local;

import com.obdavex.mva.database.entities.assets.MediaDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SeriesMediaLocalDataSourceImpl_Factory implements Factory<SeriesMediaLocalDataSourceImpl> {
  private final Provider<MediaDao> mediaDaoProvider;

  public SeriesMediaLocalDataSourceImpl_Factory(Provider<MediaDao> mediaDaoProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
  }

  @Override
  public SeriesMediaLocalDataSourceImpl get() {
    // The DAO is fetched on each call, so sharing one DAO across data sources depends on the
    // provider passed to create.
    return newInstance(mediaDaoProvider.get());
  }

  public static SeriesMediaLocalDataSourceImpl_Factory create(
      Provider<MediaDao> mediaDaoProvider) {
    return new SeriesMediaLocalDataSourceImpl_Factory(mediaDaoProvider);
  }

  public static SeriesMediaLocalDataSourceImpl newInstance(MediaDao mediaDao) {
    return new SeriesMediaLocalDataSourceImpl(mediaDao);
  }
}
