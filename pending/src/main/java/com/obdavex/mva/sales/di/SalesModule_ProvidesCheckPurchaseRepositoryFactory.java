/*
 * Builds a CheckPurchaseRepository by resolving a local and a remote purchase data source from
 * their providers and passing both to SalesModule.providesCheckPurchaseRepository. An instance
 * holds the module and the two providers, and get() resolves both sources again on each call. A
 * null result from the module method is rejected instead of being returned.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.controller.purchase.data.CheckPurchaseRepository;
import com.obdavex.mva.controller.purchase.data.datasource.local.PurchaseLocalDataSource;
import com.obdavex.mva.controller.purchase.data.datasource.remote.PurchaseRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records ActivityScope, but this class stores nothing between calls, so reuse of one
 * repository per activity depends on whoever wraps it.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class SalesModule_ProvidesCheckPurchaseRepositoryFactory implements Factory<CheckPurchaseRepository> {
  private final SalesModule module;

  private final Provider<PurchaseLocalDataSource> localDataSourceProvider;

  private final Provider<PurchaseRemoteDataSource> remoteDataSourceProvider;

  public SalesModule_ProvidesCheckPurchaseRepositoryFactory(SalesModule module,
      Provider<PurchaseLocalDataSource> localDataSourceProvider,
      Provider<PurchaseRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Calls get() on both providers every time, local source first, so repeated calls give distinct
   * repositories unless the providers or the module cache them.
   */
  @Override
  public CheckPurchaseRepository get() {
    return providesCheckPurchaseRepository(module, localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SalesModule_ProvidesCheckPurchaseRepositoryFactory create(SalesModule module,
      Provider<PurchaseLocalDataSource> localDataSourceProvider,
      Provider<PurchaseRemoteDataSource> remoteDataSourceProvider) {
    return new SalesModule_ProvidesCheckPurchaseRepositoryFactory(module, localDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Can be called without a factory instance when both sources are already at hand. A null result
   * from the module throws NullPointerException.
   */
  public static CheckPurchaseRepository providesCheckPurchaseRepository(SalesModule instance,
      PurchaseLocalDataSource localDataSource, PurchaseRemoteDataSource remoteDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.providesCheckPurchaseRepository(localDataSource, remoteDataSource));
  }
}
