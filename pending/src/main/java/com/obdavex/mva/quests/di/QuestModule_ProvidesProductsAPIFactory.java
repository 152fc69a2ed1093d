/*
 * Supplies the ProductsAPI for the activity scope by passing a Retrofit instance to
 * QuestModule.providesProductsAPI, and Preconditions rejects a null result. Each get() resolves
 * the Retrofit provider and calls the module again.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.product.data.api.ProductsAPI;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestModule_ProvidesProductsAPIFactory implements Factory<ProductsAPI> {
  private final QuestModule module;

  /**
   * This provider supplies the Retrofit instance that the module builds the ProductsAPI from. No
   * qualifier annotation is on it, so only its type ties it to a binding here.
   */
  private final Provider<Retrofit> graphQLProvider;

  public QuestModule_ProvidesProductsAPIFactory(QuestModule module,
      Provider<Retrofit> graphQLProvider) {
    this.module = module;
    this.graphQLProvider = graphQLProvider;
  }

  @Override
  public ProductsAPI get() {
    return providesProductsAPI(module, graphQLProvider.get());
  }

  public static QuestModule_ProvidesProductsAPIFactory create(QuestModule module,
      Provider<Retrofit> graphQLProvider) {
    return new QuestModule_ProvidesProductsAPIFactory(module, graphQLProvider);
  }

  public static ProductsAPI providesProductsAPI(QuestModule instance, Retrofit graphQL) {
    return Preconditions.checkNotNullFromProvides(instance.providesProductsAPI(graphQL));
  }
}
