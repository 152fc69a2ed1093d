/*
 * Supplies the ProductRemoteDataSource for the activity scope by taking a ProductsAPI from its
 * provider and passing it to QuestModule.provideProductRemoteDataSourceImp. The factory stores
 * only the module and the provider, so each get() resolves the API again and asks the module for a
 * new data source. Reuse within the scope depends on the caller holding on to the result.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.product.data.api.ProductsAPI;
import com.obdavex.mva.quests.product.data.datasource.remote.ProductRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestModule_ProvideProductRemoteDataSourceImpFactory implements Factory<ProductRemoteDataSource> {
  private final QuestModule module;

  private final Provider<ProductsAPI> productsAPIProvider;

  public QuestModule_ProvideProductRemoteDataSourceImpFactory(QuestModule module,
      Provider<ProductsAPI> productsAPIProvider) {
    this.module = module;
    this.productsAPIProvider = productsAPIProvider;
  }

  @Override
  public ProductRemoteDataSource get() {
    return provideProductRemoteDataSourceImp(module, productsAPIProvider.get());
  }

  public static QuestModule_ProvideProductRemoteDataSourceImpFactory create(QuestModule module,
      Provider<ProductsAPI> productsAPIProvider) {
    return new QuestModule_ProvideProductRemoteDataSourceImpFactory(module, productsAPIProvider);
  }

  public static ProductRemoteDataSource provideProductRemoteDataSourceImp(QuestModule instance,
      ProductsAPI productsAPI) {
    // Rejects a null data source with a NullPointerException; the ProductsAPI argument itself is
    // passed on without a check.
    return Preconditions.checkNotNullFromProvides(instance.provideProductRemoteDataSourceImp(productsAPI));
  }
}
