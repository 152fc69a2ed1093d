/*
 * Supplies the view model factory, the last link in this package's chain, by combining the
 * repository with the LoginModule. get() resolves the repository provider, then the LoginModule
 * provider, and passes both through the static helper to the module's providesViewModelFactory,
 * which throws if the result is null. No value is cached, so each get() asks both providers and
 * the module again.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository;
import com.obdavex.mva.onramp.presentation.view.viewmodel.OnRampQuizViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class OnRampQuizModule_ProvidesViewModelFactoryFactory implements Factory<OnRampQuizViewModelFactory> {
  private final OnRampQuizModule module;

  private final Provider<OnRampQuizRepository> repositoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public OnRampQuizModule_ProvidesViewModelFactoryFactory(OnRampQuizModule module,
      Provider<OnRampQuizRepository> repositoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public OnRampQuizViewModelFactory get() {
    // The repository is resolved before the LoginModule; a failure while resolving it means the
    // LoginModule provider is never queried.
    return providesViewModelFactory(module, repositoryProvider.get(), loginModuleProvider.get());
  }

  public static OnRampQuizModule_ProvidesViewModelFactoryFactory create(
      OnRampQuizModule module, Provider<OnRampQuizRepository> repositoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    // Static counterpart of the constructor, taking the same three arguments in the same order.
    return new OnRampQuizModule_ProvidesViewModelFactoryFactory(module, repositoryProvider, loginModuleProvider);
  }

  public static OnRampQuizViewModelFactory providesViewModelFactory(OnRampQuizModule instance,
      OnRampQuizRepository repository, LoginModule loginModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesViewModelFactory(repository, loginModule));
  }
}
