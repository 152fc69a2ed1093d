/*
 * Fills the trackingRepo field of a MediaConsumptionJobService that was created elsewhere.
 * injectMembers takes one TrackingV2Repository from the provider stored at construction and hands
 * it to the static injectTrackingRepo, which assigns the field directly. Code that already holds a
 * repository can call that static method on its own.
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
public final class MediaConsumptionJobService_MembersInjector implements MembersInjector<MediaConsumptionJobService> {
  private final Provider<TrackingV2Repository> trackingRepoProvider;

  public MediaConsumptionJobService_MembersInjector(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static MembersInjector<MediaConsumptionJobService> create(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    return new MediaConsumptionJobService_MembersInjector(trackingRepoProvider);
  }

  @Override
  public void injectMembers(MediaConsumptionJobService instance) {
    injectTrackingRepo(instance, trackingRepoProvider.get());
  }

  /**
   * The field is written with no null check, so passing null leaves trackingRepo null, and a later
   * call replaces any earlier value.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.media_consumption.controller.MediaConsumptionJobService.trackingRepo")
  public static void injectTrackingRepo(MediaConsumptionJobService instance,
      TrackingV2Repository trackingRepo) {
    instance.trackingRepo = trackingRepo;
  }
}
