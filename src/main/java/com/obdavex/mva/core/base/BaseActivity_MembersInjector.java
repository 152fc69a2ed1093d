/*
 * Fills the amplitudeHelper field of a BaseActivity that already exists. injectMembers fetches a
 * helper from the provider and hands it to the static injectAmplitudeHelper, which writes the
 * field.
 */
package com.obdavex.mva.core.base;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  public BaseActivity_MembersInjector(Provider<AmplitudeHelper> amplitudeHelperProvider) {
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    return new BaseActivity_MembersInjector(amplitudeHelperProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectAmplitudeHelper(instance, amplitudeHelperProvider.get());
  }

  public static void injectAmplitudeHelper(BaseActivity instance, AmplitudeHelper amplitudeHelper) {
    // The field is written from another class, so it cannot be private; a second call replaces the
    // earlier helper.
    instance.amplitudeHelper = amplitudeHelper;
  }
}
