/*
 * Creates OnRampQuizViewModelFactory instances through the constructor, from an
 * OnRampQuizRepository and a LoginModule. get resolves both providers and passes them to
 * newInstance, which calls the constructor. Nothing is cached here, so each get yields a new
 * factory unless the caller wraps this provider.
 */
package com.obdavex.mva.onramp.presentation.view.viewmodel;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.onramp.data.repository.OnRampQuizRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnRampQuizViewModelFactory_Factory implements Factory<OnRampQuizViewModelFactory> {
  private final Provider<OnRampQuizRepository> repositoryProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public OnRampQuizViewModelFactory_Factory(
      Provider<OnRampQuizRepository> repositoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public OnRampQuizViewModelFactory get() {
    // The repository is resolved before the login module, matching the order of the constructor's
    // parameters.
    return newInstance(repositoryProvider.get(), loginModuleProvider.get());
  }

  public static OnRampQuizViewModelFactory_Factory create(
      Provider<OnRampQuizRepository> repositoryProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new OnRampQuizViewModelFactory_Factory(repositoryProvider, loginModuleProvider);
  }

  /**
   * Lets a caller build the factory straight from values it already holds, without going through
   * providers.
   */
  public static OnRampQuizViewModelFactory newInstance(OnRampQuizRepository repository,
      LoginModule loginModule) {
    return new OnRampQuizViewModelFactory(repository, loginModule);
  }
}
