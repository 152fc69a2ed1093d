/*
 * Supplies the ProductViewModelFactory for the activity scope from a ProductsRepository, a
 * GetProfileUseCase and a LoginModule. get() resolves the three providers in that order and hands
 * the values to QuestModule.providesProductViewModelFactory, and the static helper then rejects a
 * null result. This class stores only the module and the three providers, so nothing is reused
 * between get() calls unless the caller keeps the result.
 */
package com.obdavex.mva.quests.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.quests.product.data.repository.ProductsRepository;
import com.obdavex.mva.quests.product.presentation.viewmodel.ProductViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class QuestModule_ProvidesProductViewModelFactoryFactory implements Factory<ProductViewModelFactory> {
  private final QuestModule module;

  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public QuestModule_ProvidesProductViewModelFactoryFactory(QuestModule module,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public ProductViewModelFactory get() {
    // All three dependencies are resolved before the module runs, even if the module would not use
    // one of them; a throw from any provider skips the module call.
    return providesProductViewModelFactory(module, productsRepositoryProvider.get(), getProfileUseCaseProvider.get(), loginModuleProvider.get());
  }

  public static QuestModule_ProvidesProductViewModelFactoryFactory create(QuestModule module,
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new QuestModule_ProvidesProductViewModelFactoryFactory(module, productsRepositoryProvider, getProfileUseCaseProvider, loginModuleProvider);
  }

  /**
   * Static, so a caller that already holds the repository, use case and login module can build the
   * factory without Provider wrappers.
   */
  public static ProductViewModelFactory providesProductViewModelFactory(QuestModule instance,
      ProductsRepository productsRepository, GetProfileUseCase getProfileUseCase,
      LoginModule loginModule) {
    // A null factory from the module triggers a NullPointerException here; the three inputs are
    // not checked.
    return Preconditions.checkNotNullFromProvides(instance.providesProductViewModelFactory(productsRepository, getProfileUseCase, loginModule));
  }
}
