/*
 * Injects a TrackingV2Repository into the trackingRepo field of a MusicServiceImpl that already
 * exists. injectMembers reads the stored provider and delegates to the static injectTrackingRepo,
 * which writes the field directly.
 */
package com.obdavex.mva.series.media_consumption.controller;

import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MusicServiceImpl_MembersInjector implements MembersInjector<MusicServiceImpl> {
  private final Provider<TrackingV2Repository> trackingRepoProvider;

  public MusicServiceImpl_MembersInjector(Provider<TrackingV2Repository> trackingRepoProvider) {
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static MembersInjector<MusicServiceImpl> create(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    return new MusicServiceImpl_MembersInjector(trackingRepoProvider);
  }

  /**
   * Calling this again fetches a fresh value from the provider and overwrites the field.
   */
  @Override
  public void injectMembers(MusicServiceImpl instance) {
    injectTrackingRepo(instance, trackingRepoProvider.get());
  }

  /**
   * No null check is made, so passing null leaves the field null.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.media_consumption.controller.MusicServiceImpl.trackingRepo")
  public static void injectTrackingRepo(MusicServiceImpl instance,
      TrackingV2Repository trackingRepo) {
    instance.trackingRepo = trackingRepo;
  }
}
