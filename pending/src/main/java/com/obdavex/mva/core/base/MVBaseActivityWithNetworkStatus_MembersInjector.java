package com.obdavex.mva.core.base;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import unnamed.Computable;
import unnamed.DependencyProvider;

/**
 * Sets amplitudeHelper on an existing instance. The field is written directly, so it must not be
 * private.
 */
public final class MVBaseActivityWithNetworkStatus_MembersInjector implements Computable {
  private final DependencyProvider amplitudeHelperProvider;

  private MVBaseActivityWithNetworkStatus_MembersInjector(
      DependencyProvider amplitudeHelperProvider) {
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  public void injectMembers(MVBaseActivityWithNetworkStatus instance) {
    // The provider is read on every call, so each instance gets whatever it supplies at that
    // moment.
    injectAmplitudeHelper(instance, (AmplitudeHelper) amplitudeHelperProvider.get());
  }

  /**
   * The untyped entry point throws ClassCastException for any other type.
   */
  public void injectMembers(Object instance) {
    injectMembers((MVBaseActivityWithNetworkStatus) instance);
  }

  public static Computable create(
      DependencyProvider amplitudeHelperProvider) {
    return new MVBaseActivityWithNetworkStatus_MembersInjector(amplitudeHelperProvider);
  }

  public static void injectAmplitudeHelper(MVBaseActivityWithNetworkStatus instance,
      AmplitudeHelper amplitudeHelper) {
    instance.amplitudeHelper = amplitudeHelper;
  }
}
