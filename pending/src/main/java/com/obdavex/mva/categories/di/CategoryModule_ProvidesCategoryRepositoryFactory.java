/*
 * Builds a CategoryRepository from a remote and a local data source through
 * CategoryModule.providesCategoryRepository. The constructor only stores the module and the two
 * providers. No dependency is resolved until get() runs, which lets the component wire this
 * factory before either data source exists.
 */
package com.obdavex.mva.categories.di;

import com.obdavex.mva.categories.data.local.CategoryLocalDataSource;
import com.obdavex.mva.categories.data.remote.CategoryRemoteDataSource;
import com.obdavex.mva.categories.data.repository.CategoryRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class CategoryModule_ProvidesCategoryRepositoryFactory implements Factory<CategoryRepository> {
  private final CategoryModule module;

  private final Provider<CategoryRemoteDataSource> remoteDataSourceProvider;

  private final Provider<CategoryLocalDataSource> localDataSourceProvider;

  public CategoryModule_ProvidesCategoryRepositoryFactory(CategoryModule module,
      Provider<CategoryRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryLocalDataSource> localDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CategoryRepository get() {
    // Each call resolves the remote source first and the local one second. The component wraps
    // both of those providers in DoubleCheck, so repeated calls receive the same cached sources.
    return providesCategoryRepository(module, remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static CategoryModule_ProvidesCategoryRepositoryFactory create(CategoryModule module,
      Provider<CategoryRemoteDataSource> remoteDataSourceProvider,
      Provider<CategoryLocalDataSource> localDataSourceProvider) {
    return new CategoryModule_ProvidesCategoryRepositoryFactory(module, remoteDataSourceProvider, localDataSourceProvider);
  }

  public static CategoryRepository providesCategoryRepository(CategoryModule instance,
      CategoryRemoteDataSource remoteDataSource, CategoryLocalDataSource localDataSource) {
    // The module's result is checked for null, so a module that returns null fails at injection
    // time with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesCategoryRepository(remoteDataSource, localDataSource));
  }
}
