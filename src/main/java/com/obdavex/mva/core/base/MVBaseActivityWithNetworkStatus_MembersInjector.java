/*
 * Sets the amplitudeHelper field on MVBaseActivityWithNetworkStatus from a provider. Both
 * injectMembers overloads end in the static injectAmplitudeHelper, which writes the field
 * directly. The provider is queried on every injection, so any reuse of the helper depends on the
 * provider.
 */
package com.obdavex.mva.core.base;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MVBaseActivityWithNetworkStatus_MembersInjector implements MembersInjector {
  private final Provider amplitudeHelperProvider;

  private MVBaseActivityWithNetworkStatus_MembersInjector(
      Provider amplitudeHelperProvider) {
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  public void injectMembers(MVBaseActivityWithNetworkStatus instance) {
    // A new get() call per injected instance; the injector keeps no reference to the helper.
    injectAmplitudeHelper(instance, (AmplitudeHelper) amplitudeHelperProvider.get());
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector contract; an instance of the wrong class throws
    // ClassCastException.
    injectMembers((MVBaseActivityWithNetworkStatus) instance);
  }

  public static MembersInjector create(
      Provider amplitudeHelperProvider) {
    return new MVBaseActivityWithNetworkStatus_MembersInjector(amplitudeHelperProvider);
  }

  public static void injectAmplitudeHelper(MVBaseActivityWithNetworkStatus instance,
      AmplitudeHelper amplitudeHelper) {
    // Assigns the field directly, so it must stay non-private for this class to reach it.
    instance.amplitudeHelper = amplitudeHelper;
  }
}
