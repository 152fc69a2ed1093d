/*
 * Supplies SalesViewModelBFactory instances to Dagger. It stores six providers at construction,
 * and each get() asks every provider for a value and forwards them through newInstance to the
 * constructor. No result is cached here, so two get() calls yield two distinct factories. It uses
 * an AmplitudeHelper where the A variant uses a MediaRepository, and its parameter order starts
 * with the analytics helper and application instead.
 */
package com.obdavex.mva.sales.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;
import com.obdavex.mva.profile.get_profile.domain.GetProfileUseCase;
import com.obdavex.mva.sales.data.repository.SalesRepository;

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
    "rawtypes"
})
public final class SalesViewModelBFactory_Factory implements Factory<SalesViewModelBFactory> {
  // Each provider field is set once in the constructor and queried once per get(). Their order
  // matches the constructor, create and newInstance parameters.
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<MVApplication> applicationProvider;

  private final Provider<SalesRepository> salesRepoProvider;

  private final Provider<GetProfileUseCase> profileUseCaseProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  // Stores the providers without resolving them, so creating this factory has no side effects on
  // the dependencies. A null provider only fails once get() calls it.
  public SalesViewModelBFactory_Factory(Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<MVApplication> applicationProvider, Provider<SalesRepository> salesRepoProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.applicationProvider = applicationProvider;
    this.salesRepoProvider = salesRepoProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  @Override
  public SalesViewModelBFactory get() {
    // Arguments are evaluated left to right, so the analytics helper is resolved first and the
    // amplitude helper last. An exception from any provider aborts get() before the constructor
    // runs.
    return newInstance(analyticsHelperProvider.get(), applicationProvider.get(), salesRepoProvider.get(), profileUseCaseProvider.get(), loginModuleProvider.get(), amplitudeHelperProvider.get());
  }

  // Static creation method equivalent to the constructor. It keeps the same six-provider order.
  public static SalesViewModelBFactory_Factory create(
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<MVApplication> applicationProvider, Provider<SalesRepository> salesRepoProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    return new SalesViewModelBFactory_Factory(analyticsHelperProvider, applicationProvider, salesRepoProvider, profileUseCaseProvider, loginModuleProvider, amplitudeHelperProvider);
  }

  // Constructs SalesViewModelBFactory from resolved values, positionally in parameter order:
  // analytics helper, application, sales repository, profile use case, login module, amplitude
  // helper. Swapping two arguments of different types would not compile, since all six types
  // differ.
  public static SalesViewModelBFactory newInstance(MVAnalyticsHelper analyticsHelper,
      MVApplication application, SalesRepository salesRepo, GetProfileUseCase profileUseCase,
      LoginModule loginModule, AmplitudeHelper amplitudeHelper) {
    return new SalesViewModelBFactory(analyticsHelper, application, salesRepo, profileUseCase, loginModule, amplitudeHelper);
  }
}
