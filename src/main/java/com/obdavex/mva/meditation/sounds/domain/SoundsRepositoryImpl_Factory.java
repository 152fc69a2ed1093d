/*
 * Builds SoundsRepositoryImpl objects from three data sources, each obtained from its own
 * Provider: a sounds remote source, a meditations local source and a Firebase source. The
 * constructor and create only hold the providers. get pulls one value from each provider and
 * passes them to newInstance. newInstance always calls the SoundsRepositoryImpl constructor, so
 * every get returns a new repository rather than a shared one. newInstance can also be called
 * directly with ready-made sources.
 */
package com.obdavex.mva.meditation.sounds.domain;

import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoundsRepositoryImpl_Factory implements Factory<SoundsRepositoryImpl> {
  private final Provider<SoundsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MeditationsLocalDataSource> localDataSourceProvider;

  private final Provider<FirebaseDataSource> firebaseDataSourceProvider;

  public SoundsRepositoryImpl_Factory(
      Provider<SoundsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.firebaseDataSourceProvider = firebaseDataSourceProvider;
  }

  @Override
  public SoundsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the remote, local and Firebase providers are
    // asked in that order. If one of them throws, the later ones are never asked and no repository
    // is built.
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), firebaseDataSourceProvider.get());
  }

  public static SoundsRepositoryImpl_Factory create(
      Provider<SoundsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider) {
    return new SoundsRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider, firebaseDataSourceProvider);
  }

  public static SoundsRepositoryImpl newInstance(SoundsRemoteDataSource remoteDataSource,
      MeditationsLocalDataSource localDataSource, FirebaseDataSource firebaseDataSource) {
    // Passes the three sources through unchanged in constructor order; this method does no null
    // check of its own.
    return new SoundsRepositoryImpl(remoteDataSource, localDataSource, firebaseDataSource);
  }
}
