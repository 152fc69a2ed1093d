/*
 * Hands Dagger the SoundsRepository that MeditationsModule assembles from a
 * SoundsRemoteDataSource, a MeditationsLocalDataSource and a FirebaseDataSource. The three
 * providers are kept from construction. Each get() reads them in that order and passes the values
 * to the static helper, which calls the module and rejects a null result. The local data source is
 * the same type the meditations and search repository factories take, so all three depend on that
 * one provider type. No repository is cached here.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.controller.firebase.FirebaseDataSource;
import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.sounds.data.datasource.remote.SoundsRemoteDataSource;
import com.obdavex.mva.meditation.sounds.domain.SoundsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesSoundsRepositoryFactory implements Factory<SoundsRepository> {
  private final MeditationsModule module;

  private final Provider<SoundsRemoteDataSource> remoteDataSourceProvider;

  private final Provider<MeditationsLocalDataSource> localDataSourceProvider;

  private final Provider<FirebaseDataSource> firebaseDataSourceProvider;

  public MeditationsModule_ProvidesSoundsRepositoryFactory(MeditationsModule module,
      Provider<SoundsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.firebaseDataSourceProvider = firebaseDataSourceProvider;
  }

  @Override
  public SoundsRepository get() {
    // Each provider is read anew per call, so any work inside them repeats for every repository
    // this factory builds.
    return providesSoundsRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get(), firebaseDataSourceProvider.get());
  }

  public static MeditationsModule_ProvidesSoundsRepositoryFactory create(
      MeditationsModule module, Provider<SoundsRemoteDataSource> remoteDataSourceProvider,
      Provider<MeditationsLocalDataSource> localDataSourceProvider,
      Provider<FirebaseDataSource> firebaseDataSourceProvider) {
    return new MeditationsModule_ProvidesSoundsRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider, firebaseDataSourceProvider);
  }

  public static SoundsRepository providesSoundsRepository(MeditationsModule instance,
      SoundsRemoteDataSource remoteDataSource, MeditationsLocalDataSource localDataSource,
      FirebaseDataSource firebaseDataSource) {
    // A null repository from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSoundsRepository(remoteDataSource, localDataSource, firebaseDataSource));
  }
}
