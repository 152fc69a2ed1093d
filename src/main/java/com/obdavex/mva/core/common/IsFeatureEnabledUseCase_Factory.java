/*
 * Factory that makes a new IsFeatureEnabledUseCase around the AmplitudeHelper its provider
 * supplies. create stores the provider, and get builds a fresh instance on every call.
 */
package com.obdavex.mva.core.common;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import unnamed.DependencyProvider;

public final class IsFeatureEnabledUseCase_Factory implements DependencyProvider {
  private final DependencyProvider amplitudeHelperProvider;

  private IsFeatureEnabledUseCase_Factory(DependencyProvider amplitudeHelperProvider) {
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  @Override
  public IsFeatureEnabledUseCase get() {
    // The provider's result is cast, so an object of another type throws ClassCastException here.
    return newInstance((AmplitudeHelper) amplitudeHelperProvider.get());
  }

  public static IsFeatureEnabledUseCase_Factory create(DependencyProvider amplitudeHelperProvider) {
    return new IsFeatureEnabledUseCase_Factory(amplitudeHelperProvider);
  }

  public static IsFeatureEnabledUseCase newInstance(AmplitudeHelper amplitudeHelper) {
    return new IsFeatureEnabledUseCase(amplitudeHelper);
  }
}
