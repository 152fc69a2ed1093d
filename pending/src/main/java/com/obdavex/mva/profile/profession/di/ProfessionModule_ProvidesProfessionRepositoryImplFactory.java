/*
 * Builds the ProfessionRepository from a local and a remote data source. On get, it resolves the
 * local source provider first, then the remote one, and passes both to
 * ProfessionModule.providesProfessionRepositoryImpl. Because it holds providers rather than
 * values, creating this factory resolves neither source; they are built when get first runs. The
 * static method rejects a null repository. Beyond the module and the two providers the class keeps
 * no state, so caching is left to the DoubleCheck wrapper in the component.
 */
package com.obdavex.mva.profile.profession.di;

import com.obdavex.mva.profile.profession.data.datasource.local.ProfessionLocalDataSource;
import com.obdavex.mva.profile.profession.data.datasource.remote.ProfessionRemoteDataSource;
import com.obdavex.mva.profile.profession.data.repository.ProfessionRepository;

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
public final class ProfessionModule_ProvidesProfessionRepositoryImplFactory implements Factory<ProfessionRepository> {
  private final ProfessionModule module;

  private final Provider<ProfessionLocalDataSource> professionLocalDataSourceProvider;

  private final Provider<ProfessionRemoteDataSource> professionRemoteDataSourceProvider;

  public ProfessionModule_ProvidesProfessionRepositoryImplFactory(ProfessionModule module,
      Provider<ProfessionLocalDataSource> professionLocalDataSourceProvider,
      Provider<ProfessionRemoteDataSource> professionRemoteDataSourceProvider) {
    this.module = module;
    this.professionLocalDataSourceProvider = professionLocalDataSourceProvider;
    this.professionRemoteDataSourceProvider = professionRemoteDataSourceProvider;
  }

  @Override
  public ProfessionRepository get() {
    // Java evaluates the arguments left to right, so the local source is resolved before the
    // remote one; if resolving the local source throws, the remote provider is never asked.
    return providesProfessionRepositoryImpl(module, professionLocalDataSourceProvider.get(), professionRemoteDataSourceProvider.get());
  }

  public static ProfessionModule_ProvidesProfessionRepositoryImplFactory create(
      ProfessionModule module,
      Provider<ProfessionLocalDataSource> professionLocalDataSourceProvider,
      Provider<ProfessionRemoteDataSource> professionRemoteDataSourceProvider) {
    // The local provider comes first and the remote second; their generic types differ, so
    // swapping them will not compile.
    return new ProfessionModule_ProvidesProfessionRepositoryImplFactory(module, professionLocalDataSourceProvider, professionRemoteDataSourceProvider);
  }

  public static ProfessionRepository providesProfessionRepositoryImpl(ProfessionModule instance,
      ProfessionLocalDataSource localDataSource, ProfessionRemoteDataSource remoteDataSource) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesProfessionRepositoryImpl(localDataSource, remoteDataSource));
  }
}
