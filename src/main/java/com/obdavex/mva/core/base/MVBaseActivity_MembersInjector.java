/*
 * Fills MVBaseActivity's amplitude field with an AmplitudeHelper drawn from a provider. Each
 * injectMembers call asks the provider once and passes the result to the static injectAmplitude,
 * which assigns it.
 */
package com.obdavex.mva.core.base;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MVBaseActivity_MembersInjector implements MembersInjector {
  private final Provider amplitudeProvider;

  private MVBaseActivity_MembersInjector(Provider amplitudeProvider) {
    this.amplitudeProvider = amplitudeProvider;
  }

  public void injectMembers(MVBaseActivity instance) {
    // The provider's value is cast to AmplitudeHelper before assignment.
    injectAmplitude(instance, (AmplitudeHelper) amplitudeProvider.get());
  }

  public void injectMembers(Object instance) {
    // Entry point for the untyped interface; passing anything other than an MVBaseActivity throws
    // ClassCastException.
    injectMembers((MVBaseActivity) instance);
  }

  public static MembersInjector create(Provider amplitudeProvider) {
    return new MVBaseActivity_MembersInjector(amplitudeProvider);
  }

  public static void injectAmplitude(MVBaseActivity instance, AmplitudeHelper amplitude) {
    // Direct field write; the field must stay non-private.
    instance.amplitude = amplitude;
  }
}
