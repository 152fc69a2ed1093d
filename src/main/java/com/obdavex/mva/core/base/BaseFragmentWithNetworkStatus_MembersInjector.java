/*
 * Sets the amplitudeHelper field of an existing BaseFragmentWithNetworkStatus, in the same steps
 * as the activity injector. injectMembers draws one helper from the provider per call and passes
 * it to the static injectAmplitudeHelper.
 */
package com.obdavex.mva.core.base;

import com.obdavex.mva.core.amplitude.AmplitudeHelper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentWithNetworkStatus_MembersInjector implements MembersInjector<BaseFragmentWithNetworkStatus> {
  private final Provider<AmplitudeHelper> amplitudeHelperProvider;

  public BaseFragmentWithNetworkStatus_MembersInjector(
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    this.amplitudeHelperProvider = amplitudeHelperProvider;
  }

  public static MembersInjector<BaseFragmentWithNetworkStatus> create(
      Provider<AmplitudeHelper> amplitudeHelperProvider) {
    return new BaseFragmentWithNetworkStatus_MembersInjector(amplitudeHelperProvider);
  }

  @Override
  public void injectMembers(BaseFragmentWithNetworkStatus instance) {
    // get() runs once per injected fragment, so two fragments get the same helper or different
    // ones as the provider decides.
    injectAmplitudeHelper(instance, amplitudeHelperProvider.get());
  }

  public static void injectAmplitudeHelper(BaseFragmentWithNetworkStatus instance,
      AmplitudeHelper amplitudeHelper) {
    instance.amplitudeHelper = amplitudeHelper;
  }
}
