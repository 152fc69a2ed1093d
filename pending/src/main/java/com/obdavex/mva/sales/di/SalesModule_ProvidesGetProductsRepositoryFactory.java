/*
 * Supplies a GetProductsRepository by asking the remote data source provider for an instance and
 * passing it to SalesModule.providesGetProductsRepository. get() repeats this on every call and
 * keeps no instance of its own. Any reuse of instances therefore depends on the provider it was
 * given. The static providesGetProductsRepository lets a caller that already holds a data source
 * skip the provider.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.controller.purchase.data.GetProductsRepository;
import com.obdavex.mva.controller.purchase.data.datasource.remote.GetProductsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * A {@link Factory} for SalesModule
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SalesModule_ProvidesGetProductsRepositoryFactory implements Factory<GetProductsRepository> {
  private final SalesModule module;

  private final Provider<GetProductsRemoteDataSource> remoteDataSourceProvider;

  public SalesModule_ProvidesGetProductsRepositoryFactory(SalesModule module,
      Provider<GetProductsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public GetProductsRepository get() {
    return providesGetProductsRepository(module, remoteDataSourceProvider.get());
  }

  public static SalesModule_ProvidesGetProductsRepositoryFactory create(SalesModule module,
      Provider<GetProductsRemoteDataSource> remoteDataSourceProvider) {
    return new SalesModule_ProvidesGetProductsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static GetProductsRepository providesGetProductsRepository(SalesModule instance,
      GetProductsRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches a caller of get().
    return Preconditions.checkNotNullFromProvides(instance.providesGetProductsRepository(remoteDataSource));
  }
}
