/*
 * Supplies SalesViewModelAFactory instances to Dagger. It holds six providers from construction,
 * and each get() pulls one value from every provider and passes them to the constructor through
 * newInstance. The class keeps no instance of its own, so every get() builds a fresh
 * SalesViewModelAFactory. Whether the injected dependencies are shared between calls depends only
 * on the providers handed in.
 */
package com.obdavex.mva.sales.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.media.data.repository.MediaRepository;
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
public final class SalesViewModelAFactory_Factory implements Factory<SalesViewModelAFactory> {
  // The six provider fields are fixed at construction and read only in get(), where each is
  // queried exactly once per call.
  private final Provider<MediaRepository> mediaRepoProvider;

  private final Provider<SalesRepository> salesRepoProvider;

  private final Provider<GetProfileUseCase> profileUseCaseProvider;

  private final Provider<LoginModule> loginModuleProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<MVApplication> applicationProvider;

  // Only stores the providers and calls none of them, so nothing is resolved until the first
  // get(). A null provider is not rejected here and surfaces as a NullPointerException when get()
  // reaches it.
  public SalesViewModelAFactory_Factory(Provider<MediaRepository> mediaRepoProvider,
      Provider<SalesRepository> salesRepoProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<MVApplication> applicationProvider) {
    this.mediaRepoProvider = mediaRepoProvider;
    this.salesRepoProvider = salesRepoProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.loginModuleProvider = loginModuleProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SalesViewModelAFactory get() {
    // Java evaluates arguments left to right, so the providers are queried in field order, media
    // repository first and application last. If one throws, the later ones are never called and no
    // instance is built.
    return newInstance(mediaRepoProvider.get(), salesRepoProvider.get(), profileUseCaseProvider.get(), loginModuleProvider.get(), analyticsHelperProvider.get(), applicationProvider.get());
  }

  // Static counterpart of the constructor with the same parameter order, so callers can build this
  // factory from providers without calling new.
  public static SalesViewModelAFactory_Factory create(Provider<MediaRepository> mediaRepoProvider,
      Provider<SalesRepository> salesRepoProvider,
      Provider<GetProfileUseCase> profileUseCaseProvider,
      Provider<LoginModule> loginModuleProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<MVApplication> applicationProvider) {
    return new SalesViewModelAFactory_Factory(mediaRepoProvider, salesRepoProvider, profileUseCaseProvider, loginModuleProvider, analyticsHelperProvider, applicationProvider);
  }

  // Builds the target straight from already-resolved values and bypasses the providers. The six
  // values are passed positionally in the order of its parameters, which is media repository,
  // sales repository, profile use case, login module, analytics helper, application.
  public static SalesViewModelAFactory newInstance(MediaRepository mediaRepo,
      SalesRepository salesRepo, GetProfileUseCase profileUseCase, LoginModule loginModule,
      MVAnalyticsHelper analyticsHelper, MVApplication application) {
    return new SalesViewModelAFactory(mediaRepo, salesRepo, profileUseCase, loginModule, analyticsHelper, application);
  }
}
