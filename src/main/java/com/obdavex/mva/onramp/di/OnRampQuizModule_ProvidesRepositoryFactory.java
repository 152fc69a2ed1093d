/*
 * Produces the repository by pulling one remote data source from its provider and handing it to
 * the module's providesRepository, which must not return null. It sits between the remote data
 * source factory and the view model factory factory in this package.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.mva.onramp.data.datasource.OnRampQuizRemoteDataSource;
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class OnRampQuizModule_ProvidesRepositoryFactory implements Factory<OnRampQuizRepository> {
  private final OnRampQuizModule module;

  private final Provider<OnRampQuizRemoteDataSource> dataSourceProvider;

  public OnRampQuizModule_ProvidesRepositoryFactory(OnRampQuizModule module,
      Provider<OnRampQuizRemoteDataSource> dataSourceProvider) {
    this.module = module;
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public OnRampQuizRepository get() {
    // The data source is requested at call time, not at construction, so building this factory
    // does not build a data source.
    return providesRepository(module, dataSourceProvider.get());
  }

  public static OnRampQuizModule_ProvidesRepositoryFactory create(OnRampQuizModule module,
      Provider<OnRampQuizRemoteDataSource> dataSourceProvider) {
    return new OnRampQuizModule_ProvidesRepositoryFactory(module, dataSourceProvider);
  }

  public static OnRampQuizRepository providesRepository(OnRampQuizModule instance,
      OnRampQuizRemoteDataSource dataSource) {
    // Throws a NullPointerException if the module returns null for the repository.
    return Preconditions.checkNotNullFromProvides(instance.providesRepository(dataSource));
  }
}
