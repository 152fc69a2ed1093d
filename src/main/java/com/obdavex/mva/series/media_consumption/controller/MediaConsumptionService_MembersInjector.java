/*
 * Sets the trackingRepo field on an existing MediaConsumptionService. The provider passed to
 * create or to the constructor is read once per injectMembers call, and the value goes through
 * injectTrackingRepo, which assigns the field directly.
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
public final class MediaConsumptionService_MembersInjector implements MembersInjector<MediaConsumptionService> {
  private final Provider<TrackingV2Repository> trackingRepoProvider;

  public MediaConsumptionService_MembersInjector(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static MembersInjector<MediaConsumptionService> create(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    return new MediaConsumptionService_MembersInjector(trackingRepoProvider);
  }

  /**
   * Each call asks the provider again, so whether two services share one repository depends on the
   * provider handed in.
   */
  @Override
  public void injectMembers(MediaConsumptionService instance) {
    injectTrackingRepo(instance, trackingRepoProvider.get());
  }

  /**
   * The value is assigned as given, without a null check.
   */
  @InjectedFieldSignature("com.obdavex.mva.series.media_consumption.controller.MediaConsumptionService.trackingRepo")
  public static void injectTrackingRepo(MediaConsumptionService instance,
      TrackingV2Repository trackingRepo) {
    instance.trackingRepo = trackingRepo;
  }
}
