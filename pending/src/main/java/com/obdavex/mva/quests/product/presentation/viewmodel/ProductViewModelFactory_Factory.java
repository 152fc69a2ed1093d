/*
 * Builds ProductViewModelFactory objects from a products repository, a profile use case and the
 * login module. get() reads all three providers in constructor order and passes the results to
 * newInstance, which calls the constructor directly.
 */
package com.obdavex.mva.quests.product.presentation.viewmodel;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.quests.product.data.repository.ProductsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ProductViewModelFactory_Factory implements Factory<ProductViewModelFactory> {
  // The providers are stored but not resolved here, so no dependency is created until get() runs.
  private final Provider<ProductsRepository> productsRepositoryProvider;

  private final Provider<GetProfileUseCase> getProfileUseCaseProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public ProductViewModelFactory_Factory(
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.productsRepositoryProvider = productsRepositoryProvider;
    this.getProfileUseCaseProvider = getProfileUseCaseProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public ProductViewModelFactory get() {
    // Every call returns a new ProductViewModelFactory, because this factory keeps no instance and
    // declares no scope. Any caching has to come from whatever wraps this factory.
    return newInstance(productsRepositoryProvider.get(), getProfileUseCaseProvider.get(), loginModuleProvider.get());
  }

  public static ProductViewModelFactory_Factory create(
      Provider<ProductsRepository> productsRepositoryProvider,
      Provider<GetProfileUseCase> getProfileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new ProductViewModelFactory_Factory(productsRepositoryProvider, getProfileUseCaseProvider, loginModuleProvider);
  }

  // Static entry for building the object without a factory instance. The argument order must match
  // the ProductViewModelFactory constructor.
  public static ProductViewModelFactory newInstance(ProductsRepository productsRepository,
      GetProfileUseCase getProfileUseCase, LoginModule loginModule) {
    return new ProductViewModelFactory(productsRepository, getProfileUseCase, loginModule);
  }
}
