/*
 * Supplies the ComingSoonProgramViewModelFactory for the activity scope. get() resolves the
 * ProductsRepository provider and passes the repository to
 * QuestModule.providesComingSoonViewModelFactory through the static helper, which refuses a null
 * result. No instance is cached here, so each get() yields whatever the module returns on that
 * call.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.mva.quests.coming_soon.presentation.viewmodel.ComingSoonProgramViewModelFactory;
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
public final class QuestModule_ProvidesComingSoonViewModelFactoryFactory implements Factory<ComingSoonProgramViewModelFactory> {
  private final QuestModule module;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  public QuestModule_ProvidesComingSoonViewModelFactoryFactory(QuestModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
  }

  @Override
  public ComingSoonProgramViewModelFactory get() {
    // The repository is fetched before the module is called; if its provider throws, no view-model
    // factory is built.
    return providesComingSoonViewModelFactory(module, productsRepositoryProvider.get());
  }

  public static QuestModule_ProvidesComingSoonViewModelFactoryFactory create(QuestModule module,
      Provider<ProductsRepository> productsRepositoryProvider) {
    return new QuestModule_ProvidesComingSoonViewModelFactoryFactory(module, productsRepositoryProvider);
  }

  public static ComingSoonProgramViewModelFactory providesComingSoonViewModelFactory(
      QuestModule instance, ProductsRepository productsRepository) {
    // A null return from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesComingSoonViewModelFactory(productsRepository));
  }
}
