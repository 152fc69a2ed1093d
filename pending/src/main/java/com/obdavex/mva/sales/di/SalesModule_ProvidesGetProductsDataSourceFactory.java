/*
 * Builds a GetProductsRemoteDataSource from an MVServices instance taken from its provider, via
 * SalesModule.providesGetProductsDataSource, whose result must not be null.
 */
package com.obdavex.mva.sales.di;

import com.obdavex.mva.controller.network.retrofit_services.MVServices;
import com.obdavex.mva.controller.purchase.data.datasource.remote.GetProductsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records ActivityScope and javax.inject.Named as the qualifier, so a consumer must
 * request the named binding to receive this source.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class SalesModule_ProvidesGetProductsDataSourceFactory implements Factory<GetProductsRemoteDataSource> {
  private final SalesModule module;

  private final Provider<MVServices> servicesProvider;

  public SalesModule_ProvidesGetProductsDataSourceFactory(SalesModule module,
      Provider<MVServices> servicesProvider) {
    this.module = module;
    this.servicesProvider = servicesProvider;
  }

  /**
   * Takes a services instance from the provider on every call and does not keep the result.
   */
  @Override
  public GetProductsRemoteDataSource get() {
    return providesGetProductsDataSource(module, servicesProvider.get());
  }

  public static SalesModule_ProvidesGetProductsDataSourceFactory create(SalesModule module,
      Provider<MVServices> servicesProvider) {
    return new SalesModule_ProvidesGetProductsDataSourceFactory(module, servicesProvider);
  }

  /**
   * Direct entry point that takes an already resolved MVServices. A null from the module throws
   * NullPointerException.
   */
  public static GetProductsRemoteDataSource providesGetProductsDataSource(SalesModule instance,
      MVServices services) {
    return Preconditions.checkNotNullFromProvides(instance.providesGetProductsDataSource(services));
  }
}
