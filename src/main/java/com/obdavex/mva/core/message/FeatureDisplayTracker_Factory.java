/*
 * Builds a new FeatureDisplayTracker on each get(): it pulls a LoginModule and an AmplitudeHelper
 * from the two wrapped providers, casts them, and passes them in that order to newInstance, which
 * calls the constructor. The private constructor leaves create as the way to wrap providers, while
 * newInstance can also be called directly with ready values.
 */
package com.obdavex.mva.core.message;

import com.obdavex.loginmodule.common.LoginModule;
import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import unnamed.DependencyProvider;

public final class FeatureDisplayTracker_Factory implements DependencyProvider {
  private final DependencyProvider loginModuleProvider;

  private final DependencyProvider amplitudeProvider;

  private FeatureDisplayTracker_Factory(DependencyProvider loginModuleProvider,
      DependencyProvider amplitudeProvider) {
    this.loginModuleProvider = loginModuleProvider;
    this.amplitudeProvider = amplitudeProvider;
  }

  @Override
  public FeatureDisplayTracker get() {
    return newInstance((LoginModule) loginModuleProvider.get(), (AmplitudeHelper) amplitudeProvider.get());
  }

  public static FeatureDisplayTracker_Factory create(DependencyProvider loginModuleProvider,
      DependencyProvider amplitudeProvider) {
    return new FeatureDisplayTracker_Factory(loginModuleProvider, amplitudeProvider);
  }

  public static FeatureDisplayTracker newInstance(LoginModule loginModule,
      AmplitudeHelper amplitude) {
    return new FeatureDisplayTracker(loginModule, amplitude);
  }
}
