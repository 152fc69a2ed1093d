/*
 * Fills the mediationPlayerServiceHelper field of an ExoPlayerJobService from a Dagger provider,
 * because the job service is created by the platform and cannot take constructor arguments. The
 * injector is made once through create and holds only the provider. Each injectMembers call pulls
 * a helper and hands it to the static inject method, which writes the field and can also be called
 * directly.
 */
package com.obdavex.mva.meditation.mixer.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerJobService_MembersInjector implements MembersInjector<ExoPlayerJobService> {
  private final Provider<MeditationPlayerServiceHelper> mediationPlayerServiceHelperProvider;

  public ExoPlayerJobService_MembersInjector(
      Provider<MeditationPlayerServiceHelper> mediationPlayerServiceHelperProvider) {
    this.mediationPlayerServiceHelperProvider = mediationPlayerServiceHelperProvider;
  }

  public static MembersInjector<ExoPlayerJobService> create(
      Provider<MeditationPlayerServiceHelper> mediationPlayerServiceHelperProvider) {
    return new ExoPlayerJobService_MembersInjector(mediationPlayerServiceHelperProvider);
  }

  @Override
  public void injectMembers(ExoPlayerJobService instance) {
    // The helper is fetched at injection time rather than when the injector is built. A provider
    // that is not ready yet fails only here, once a job service instance is actually injected.
    injectMediationPlayerServiceHelper(instance, mediationPlayerServiceHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService.mediationPlayerServiceHelper")
  public static void injectMediationPlayerServiceHelper(ExoPlayerJobService instance,
      MeditationPlayerServiceHelper mediationPlayerServiceHelper) {
    instance.mediationPlayerServiceHelper = mediationPlayerServiceHelper;
  }
}
