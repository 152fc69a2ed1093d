/*
 * Supplies the MVAnalyticsHelper for the quiz component, built by
 * OnRampQuizModule.provideMVAnalytics from the LoginModule provider. Its metadata records a
 * javax.inject.Named qualifier and the ActivityScope. The quiz component wraps it so the helper is
 * made once and shared by the activity and the onboarding fragment.
 */
package com.obdavex.mva.onramp.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.loginmodule.common.LoginModule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OnRampQuizModule_ProvideMVAnalyticsFactory implements Factory<MVAnalyticsHelper> {
  private final OnRampQuizModule module;

  private final Provider<LoginModule> loginModuleProvider;

  public OnRampQuizModule_ProvideMVAnalyticsFactory(OnRampQuizModule module,
      Provider<LoginModule> loginModuleProvider) {
    this.module = module;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public MVAnalyticsHelper get() {
    // Resolves the login module on every call; behind the component's memoized login provider that
    // is the same instance each time.
    return provideMVAnalytics(module, loginModuleProvider.get());
  }

  public static OnRampQuizModule_ProvideMVAnalyticsFactory create(OnRampQuizModule module,
      Provider<LoginModule> loginModuleProvider) {
    return new OnRampQuizModule_ProvideMVAnalyticsFactory(module, loginModuleProvider);
  }

  public static MVAnalyticsHelper provideMVAnalytics(OnRampQuizModule instance,
      LoginModule loginModule) {
    // A null helper from the module fails here with a NullPointerException rather than reaching
    // the injected fields.
    return Preconditions.checkNotNullFromProvides(instance.provideMVAnalytics(loginModule));
  }
}
