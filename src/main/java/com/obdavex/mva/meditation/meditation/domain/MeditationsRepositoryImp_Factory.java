/*
 * Builds a MeditationsRepositoryImp from four data sources: remote meditations, local meditations,
 * a Firebase source and remote favourites. The factory keeps one Provider per source. Each get
 * call fetches a fresh value from all four Providers and passes them to newInstance, which calls
 * the repository constructor. Whether repositories or sources are shared depends only on what the
 * Providers return. newInstance can also be called directly with ready-made sources.
 */
package com.obdavex.mva.meditation.meditation.domain;

import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeditationsRepositoryImp_Factory implements Factory<MeditationsRepositoryImp> {
  /**
   * Held rather than resolved in the constructor, so no data source is obtained until get is
   * called.
   */
  private final Provider<MeditationsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MeditationsLocalDataSource> localDataSourceProvider;

  private final Provider<FirebaseDataSource> firebaseDataSourceProvider;

  private final Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider;

  public MeditationsRepositoryImp_Factory(
      Provider<MeditationsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider,
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.firebaseDataSourceProvider = firebaseDataSourceProvider;
    this.favouritesRemoteDataSourceProvider = favouritesRemoteDataSourceProvider;
  }

  /**
   * Arguments are fetched left to right: remote, local, Firebase, favourites; a failure in one get
   * stops the later ones and no repository is created.
   */
  @Override
  public MeditationsRepositoryImp get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get(), firebaseDataSourceProvider.get(), favouritesRemoteDataSourceProvider.get());
  }

  public static MeditationsRepositoryImp_Factory create(
      Provider<MeditationsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider,
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider) {
    return new MeditationsRepositoryImp_Factory(remoteDataSourceProvider, localDataSourceProvider, firebaseDataSourceProvider, favouritesRemoteDataSourceProvider);
  }

  /**
   * Argument order must match the MeditationsRepositoryImp constructor exactly, since the call
   * below passes them positionally.
   */
  public static MeditationsRepositoryImp newInstance(
      MeditationsRemoteDataSource remoteDataSource, MeditationsLocalDataSource localDataSource,
      FirebaseDataSource firebaseDataSource,
      FavouritesRemoteDataSource favouritesRemoteDataSource) {
    return new MeditationsRepositoryImp(remoteDataSource, localDataSource, firebaseDataSource, favouritesRemoteDataSource);
  }
}
