/*
 * Supplies the ProductsRepository for the activity scope by combining a ProductRemoteDataSource
 * and a ProductLocalDataSource through QuestModule.providesProductsRepositoryImpl. get() resolves
 * the remote provider first, then the local one, and passes both to the static helper, which
 * throws if the module returns null. Nothing is cached in this class, so each get() asks both
 * providers and the module again.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.product.data.datasource.local.ProductLocalDataSource;
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource;
import com.obdavex.mva.quests.product.data.repository.ProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestModule_ProvidesProductsRepositoryImplFactory implements Factory<ProductsRepository> {
  private final QuestModule module;

  private final Provider<ProductRemoteDataSource> productRemoteDataSourceProvider;

  private final Provider<ProductLocalDataSource> productLocalDataSourceProvider;

  public QuestModule_ProvidesProductsRepositoryImplFactory(QuestModule module,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider,
      Provider<ProductLocalDataSource> productLocalDataSourceProvider) {
    this.module = module;
    this.productRemoteDataSourceProvider = productRemoteDataSourceProvider;
    this.productLocalDataSourceProvider = productLocalDataSourceProvider;
  }

  @Override
  public ProductsRepository get() {
    // Argument order fixes the resolution order: the remote data source is obtained before the
    // local one, and a failure in either stops the module call.
    return providesProductsRepositoryImpl(module, productRemoteDataSourceProvider.get(), productLocalDataSourceProvider.get());
  }

  public static QuestModule_ProvidesProductsRepositoryImplFactory create(QuestModule module,
      Provider<ProductRemoteDataSource> productRemoteDataSourceProvider,
      Provider<ProductLocalDataSource> productLocalDataSourceProvider) {
    return new QuestModule_ProvidesProductsRepositoryImplFactory(module, productRemoteDataSourceProvider, productLocalDataSourceProvider);
  }

  public static ProductsRepository providesProductsRepositoryImpl(QuestModule instance,
      ProductRemoteDataSource productRemoteDataSource,
      ProductLocalDataSource productLocalDataSource) {
    // The non-null check covers only the returned repository; null data sources would reach the
    // module unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesProductsRepositoryImpl(productRemoteDataSource, productLocalDataSource));
  }
}
