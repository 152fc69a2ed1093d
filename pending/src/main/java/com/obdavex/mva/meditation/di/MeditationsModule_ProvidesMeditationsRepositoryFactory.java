/*
 * Hands Dagger a MeditationsRepository that MeditationsModule assembles from four sources: the
 * meditations remote and local data sources, a FirebaseDataSource and the favourites remote data
 * source. Each of the four providers is stored unchanged at construction. On get(), all four are
 * asked for a value, in argument order, before the module method runs. The static helper makes the
 * actual call and turns a null repository into a NullPointerException. No repository is kept
 * between calls, so two get() calls give two repositories unless the module itself returns the
 * same one.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.remote.MeditationsRemoteDataSource;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesMeditationsRepositoryFactory implements Factory<MeditationsRepository> {
  private final MeditationsModule module;

  private final Provider<MeditationsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MeditationsLocalDataSource> localDataSourceProvider;

  private final Provider<FirebaseDataSource> firebaseDataSourceProvider;

  private final Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider;

  public MeditationsModule_ProvidesMeditationsRepositoryFactory(MeditationsModule module,
      Provider<MeditationsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider,
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.firebaseDataSourceProvider = firebaseDataSourceProvider;
    this.favouritesRemoteDataSourceProvider = favouritesRemoteDataSourceProvider;
  }

  @Override
  public MeditationsRepository get() {
    // Calling get() on each provider here means any work those providers do runs again on every
    // call to this factory's get(), not once per factory.
    return providesMeditationsRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), firebaseDataSourceProvider.get(), favouritesRemoteDataSourceProvider.get());
  }

  public static MeditationsModule_ProvidesMeditationsRepositoryFactory create(
      MeditationsModule module, Provider<MeditationsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider,
      Provider<FavouritesRemoteDataSource> favouritesRemoteDataSourceProvider) {
    return new MeditationsModule_ProvidesMeditationsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, firebaseDataSourceProvider, favouritesRemoteDataSourceProvider);
  }

  /**
   * Takes dependencies that are already built, so a caller holding them can obtain a repository
   * without any Provider.
   */
  public static MeditationsRepository providesMeditationsRepository(MeditationsModule instance,
      MeditationsRemoteDataSource remoteDataSource,
      MeditationsLocalDataSource localDataSource, FirebaseDataSource firebaseDataSource,
      FavouritesRemoteDataSource favRemoteDataSource) {
    // A null from the module fails here, rather than later inside the code that uses the
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.providesMeditationsRepository(remoteDataSource, localDataSource, firebaseDataSource, favRemoteDataSource));
  }
}
