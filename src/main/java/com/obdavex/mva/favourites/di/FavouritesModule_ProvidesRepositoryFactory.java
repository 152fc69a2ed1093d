/*
 * Assembles a FavouritesRepository from a local and a remote data source, each supplied by a
 * provider. get resolves both and passes them to the module's provides method through the static
 * helper, which rejects null. Those providers are usually the local- and remote-data-source
 * factories, so one get here can build the whole chain beneath it. The class stores nothing
 * between calls.
 */
package com.obdavex.mva.favourites.di;

import com.obdavex.mva.data.favourites.datasource.FavouritesLocalDataSource;
import com.obdavex.mva.data.favourites.datasource.FavouritesRemoteDataSource;
import com.obdavex.mva.data.favourites.repository.FavouritesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FavouritesModule_ProvidesRepositoryFactory implements Factory<FavouritesRepository> {
  private final FavouritesModule module;

  // A provider is kept here so that the local source is only obtained when get runs.
  private final Provider<FavouritesLocalDataSource> localDataSourceProvider;

  private final Provider<FavouritesRemoteDataSource> remoteDataSourceProvider;

  public FavouritesModule_ProvidesRepositoryFactory(FavouritesModule module,
      Provider<FavouritesLocalDataSource> localDataSourceProvider,
      Provider<FavouritesRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FavouritesRepository get() {
    // The local data source is resolved before the remote one, so any work or failure in the local
    // chain happens first.
    return providesRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static FavouritesModule_ProvidesRepositoryFactory create(FavouritesModule module,
      Provider<FavouritesLocalDataSource> localDataSourceProvider,
      Provider<FavouritesRemoteDataSource> remoteDataSourceProvider) {
    return new FavouritesModule_ProvidesRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  // Callers that already hold both data sources can use this without a factory instance. The
  // arguments reach the module unchanged.
  public static FavouritesRepository providesRepository(FavouritesModule instance,
      FavouritesLocalDataSource localDataSource, FavouritesRemoteDataSource remoteDataSource) {
    // A null returned by the module's method is turned into a NullPointerException instead of
    // being returned as the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(localDataSource, remoteDataSource));
  }
}
