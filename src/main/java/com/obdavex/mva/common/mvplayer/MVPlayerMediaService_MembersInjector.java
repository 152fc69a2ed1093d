/*
 * Sets the trackingRepo field of an MVPlayerMediaService from a TrackingV2Repository provider.
 * Each injectMembers call reads the provider once and stores the result through the static
 * injectTrackingRepo.
 */
package com.obdavex.mva.common.mvplayer;

import com.obdavex.mva.core.analytics.v2.data.repository.TrackingV2Repository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class MVPlayerMediaService_MembersInjector implements MembersInjector<MVPlayerMediaService> {
  /**
   * Held as a provider so that the repository is only obtained when a service is injected.
   */
  private final Provider<TrackingV2Repository> trackingRepoProvider;

  public MVPlayerMediaService_MembersInjector(Provider<TrackingV2Repository> trackingRepoProvider) {
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static MembersInjector<MVPlayerMediaService> create(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    return new MVPlayerMediaService_MembersInjector(trackingRepoProvider);
  }

  /**
   * Static entry point that assigns the repository directly and does no null check.
   */
  @InjectedFieldSignature("com.obdavex.mva.common.mvplayer.MVPlayerMediaService.trackingRepo")
  public static void injectTrackingRepo(MVPlayerMediaService instance,
      TrackingV2Repository trackingRepo) {
    instance.trackingRepo = trackingRepo;
  }

  @Override
  public void injectMembers(MVPlayerMediaService instance) {
    // Calls get() on each injection, so sharing a repository with MVPlayerMediaJobService depends
    // on the binding's scope, not on this class.
    injectTrackingRepo(instance, trackingRepoProvider.get());
  }
}
