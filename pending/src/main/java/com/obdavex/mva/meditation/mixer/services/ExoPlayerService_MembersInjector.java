/*
 * Puts a MeditationPlayerServiceHelper into the mediationPlayerServiceHelper field of an
 * ExoPlayerService, so that a service the platform constructs itself can still get its helper from
 * Dagger. A component builds the injector once through create, giving it a provider, and then
 * calls injectMembers on each service instance. The static inject method does the same field
 * assignment and needs no injector object.
 */
package com.obdavex.mva.meditation.mixer.services;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ExoPlayerService_MembersInjector implements MembersInjector<ExoPlayerService> {
  private final Provider<MeditationPlayerServiceHelper> mediationPlayerServiceHelperProvider;

  public ExoPlayerService_MembersInjector(
      Provider<MeditationPlayerServiceHelper> mediationPlayerServiceHelperProvider) {
    this.mediationPlayerServiceHelperProvider = mediationPlayerServiceHelperProvider;
  }

  public static MembersInjector<ExoPlayerService> create(
      Provider<MeditationPlayerServiceHelper> mediationPlayerServiceHelperProvider) {
    return new ExoPlayerService_MembersInjector(mediationPlayerServiceHelperProvider);
  }

  @Override
  public void injectMembers(ExoPlayerService instance) {
    // The provider is queried on every injectMembers call. Whether two services share one helper
    // therefore depends on how the provider is scoped, not on this class.
    injectMediationPlayerServiceHelper(instance, mediationPlayerServiceHelperProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.meditation.mixer.services.ExoPlayerService.mediationPlayerServiceHelper")
  public static void injectMediationPlayerServiceHelper(ExoPlayerService instance,
      MeditationPlayerServiceHelper mediationPlayerServiceHelper) {
    instance.mediationPlayerServiceHelper = mediationPlayerServiceHelper;
  }
}
