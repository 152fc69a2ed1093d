package com.obdavex.mva.controller.helpers.initializers.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.common.MVApplication;
import com.obdavex.mva.controller.billing.BillingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class InitializerModule_ProvidesBillingHelperFactory implements Factory<BillingHelper> {
  private final InitializerModule module;

  private final Provider<MVApplication> applicationProvider;

  private final Provider<MVAnalyticsHelper> analyticsProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public InitializerModule_ProvidesBillingHelperFactory(InitializerModule module,
      Provider<MVApplication> applicationProvider, Provider<MVAnalyticsHelper> analyticsProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.analyticsProvider = analyticsProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public BillingHelper get() {
    return providesBillingHelper(module, applicationProvider.get(), analyticsProvider.get(), loginModuleProvider.get());
  }

  public static InitializerModule_ProvidesBillingHelperFactory create(InitializerModule module,
      Provider<MVApplication> applicationProvider, Provider<MVAnalyticsHelper> analyticsProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new InitializerModule_ProvidesBillingHelperFactory(module, applicationProvider, analyticsProvider, loginModuleProvider);
  }

  public static BillingHelper providesBillingHelper(InitializerModule instance,
      MVApplication application, MVAnalyticsHelper analytics, LoginModule loginModule) {
    return Preconditions.checkNotNullFromProvides(instance.providesBillingHelper(application, analytics, loginModule));
  }
}
