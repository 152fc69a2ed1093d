/*
 * Sets the amplitudeHelper field on MVBaseFragmentWithNetworkStatus from a provider. create() is
 * the only way to build the injector. Each injection calls the provider once and assigns the
 * result through the static injectAmplitudeHelper, which callers can also use directly with a
 * helper they already hold.
 */
package com.obdavex.mva.core.base;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MVBaseFragmentWithNetworkStatus_MembersInjector implements MembersInjector {
  private final Provider amplitudeHelperProvider;

  private MVBaseFragmentWithNetworkStatus_MembersInjector(
      Provider amplitudeHelperProvider) {
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  public void injectMembers(MVBaseFragmentWithNetworkStatus instance) {
    // Reads the provider at injection time, not when the injector is created.
    injectAmplitudeHelper(instance, (AmplitudeHelper) amplitudeHelperProvider.get());
  }

  public void injectMembers(Object instance) {
    // Casts the untyped argument; a non-fragment instance causes ClassCastException.
    injectMembers((MVBaseFragmentWithNetworkStatus) instance);
  }

  public static MembersInjector create(
      Provider amplitudeHelperProvider) {
    return new MVBaseFragmentWithNetworkStatus_MembersInjector(amplitudeHelperProvider);
  }

  public static void injectAmplitudeHelper(MVBaseFragmentWithNetworkStatus instance,
      AmplitudeHelper amplitudeHelper) {
    // Writes the field without any checks, so a null helper is stored as null.
    instance.amplitudeHelper = amplitudeHelper;
  }
}
