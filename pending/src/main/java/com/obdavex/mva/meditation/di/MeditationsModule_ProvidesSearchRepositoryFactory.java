/*
 * Hands Dagger a SearchRepository that MeditationsModule builds on top of the
 * MeditationsLocalDataSource alone, with no remote source involved. The local data source provider
 * is stored at construction and read on every get(). The static helper passes that value to the
 * module and rejects a null repository. Each get() yields whatever the module returns for that
 * call; nothing is cached here.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.meditation.data.datasource.local.MeditationsLocalDataSource;
import com.obdavex.mva.meditation.search.domain.SearchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final MeditationsModule module;

  private final Provider<MeditationsLocalDataSource> localDataSourceProvider;

  public MeditationsModule_ProvidesSearchRepositoryFactory(MeditationsModule module,
      Provider<MeditationsLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public SearchRepository get() {
    return providesSearchRepository(module, localDataSourceProvider.get());
  }

  public static MeditationsModule_ProvidesSearchRepositoryFactory create(
      MeditationsModule module, Provider<MeditationsLocalDataSource> localDataSourceProvider) {
    return new MeditationsModule_ProvidesSearchRepositoryFactory(module, localDataSourceProvider);
  }

  public static SearchRepository providesSearchRepository(MeditationsModule instance,
      MeditationsLocalDataSource meditationsLocalDataSource) {
    // Throws a NullPointerException when the module returns null, since SearchRepository is a
    // non-null binding.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository(meditationsLocalDataSource));
  }
}
