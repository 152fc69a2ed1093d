/*
 * Builds an MVAnalyticsHelper from the Application and a LoginModule by passing both to
 * MeditationsPrivateModule.provideMVAnalytics. get() resolves the two providers and then calls the
 * static helper, which checks that the module result is not null.
 */
package com.obdavex.mva.meditation.di;

import android.app.Application;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Activity scope is recorded only as metadata; this class keeps no instance, so each get()
 * produces a fresh helper from the module.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsPrivateModule_ProvideMVAnalyticsFactory implements Factory<MVAnalyticsHelper> {
  private final MeditationsPrivateModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<LoginModule> loginModuleProvider;

  public MeditationsPrivateModule_ProvideMVAnalyticsFactory(MeditationsPrivateModule module,
      Provider<Application> applicationProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public MVAnalyticsHelper get() {
    // The LoginModule provider feeds a binding that is marked @Nullable elsewhere, so the module
    // method may receive null here.
    return provideMVAnalytics(module, applicationProvider.get(), loginModuleProvider.get());
  }

  public static MeditationsPrivateModule_ProvideMVAnalyticsFactory create(
      MeditationsPrivateModule module, Provider<Application> applicationProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new MeditationsPrivateModule_ProvideMVAnalyticsFactory(module, applicationProvider, loginModuleProvider);
  }

  public static MVAnalyticsHelper provideMVAnalytics(MeditationsPrivateModule instance,
      Application application, LoginModule loginModule) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so this
    // binding is non-null even though its LoginModule input may not be.
    return Preconditions.checkNotNullFromProvides(instance.provideMVAnalytics(application, loginModule));
  }
}
