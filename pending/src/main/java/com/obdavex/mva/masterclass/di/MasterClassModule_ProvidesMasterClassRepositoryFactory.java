/*
 * Supplies a MasterClassRepository, the point where the local and remote master class data sources
 * are joined. get() resolves a MasterClassLocalDataSource and a MasterClassRemoteDataSource from
 * their providers and passes both to the module's providesMasterClassRepository. The factory holds
 * only providers, so each get() asks for both sources again and builds a new repository, unless
 * those providers hand back shared instances. Its result is the single input the view-model
 * factory provider in this package takes.
 */
package com.obdavex.mva.masterclass.di;

import com.obdavex.mva.masterclass.data.datasource.local.MasterClassLocalDataSource;
import com.obdavex.mva.masterclass.data.datasource.remote.MasterClassRemoteDataSource;
import com.obdavex.mva.masterclass.data.repository.MasterClassRepository;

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
    "rawtypes"
})
public final class MasterClassModule_ProvidesMasterClassRepositoryFactory implements Factory<MasterClassRepository> {
  private final MasterClassModule module;

  private final Provider<MasterClassLocalDataSource> masterClassLocalDataSourceProvider;

  private final Provider<MasterClassRemoteDataSource> masterClassRemoteDataSourceProvider;

  // Keeps the providers unresolved, so neither data source, nor the DAO and API behind them, is
  // created until get() is called.
  public MasterClassModule_ProvidesMasterClassRepositoryFactory(MasterClassModule module,
      Provider<MasterClassLocalDataSource> masterClassLocalDataSourceProvider,
      Provider<MasterClassRemoteDataSource> masterClassRemoteDataSourceProvider) {
    this.module = module;
    this.masterClassLocalDataSourceProvider = masterClassLocalDataSourceProvider;
    this.masterClassRemoteDataSourceProvider = masterClassRemoteDataSourceProvider;
  }

  @Override
  public MasterClassRepository get() {
    // The local source is resolved before the remote one; if the local provider throws, the remote
    // source and the repository are never built.
    return providesMasterClassRepository(module, masterClassLocalDataSourceProvider.get(), masterClassRemoteDataSourceProvider.get());
  }

  public static MasterClassModule_ProvidesMasterClassRepositoryFactory create(
      MasterClassModule module,
      Provider<MasterClassLocalDataSource> masterClassLocalDataSourceProvider,
      Provider<MasterClassRemoteDataSource> masterClassRemoteDataSourceProvider) {
    return new MasterClassModule_ProvidesMasterClassRepositoryFactory(module, masterClassLocalDataSourceProvider, masterClassRemoteDataSourceProvider);
  }

  public static MasterClassRepository providesMasterClassRepository(MasterClassModule instance,
      MasterClassLocalDataSource masterClassLocalDataSource,
      MasterClassRemoteDataSource masterClassRemoteDataSource) {
    // The repository must not be null: a null from the module throws NullPointerException before
    // any caller receives it.
    return Preconditions.checkNotNullFromProvides(instance.providesMasterClassRepository(masterClassLocalDataSource, masterClassRemoteDataSource));
  }
}
