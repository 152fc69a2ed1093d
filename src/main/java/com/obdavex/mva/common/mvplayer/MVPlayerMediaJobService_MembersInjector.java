/*
 * Sets the trackingRepo field of an MVPlayerMediaJobService from a TrackingV2Repository provider.
 * injectMembers reads the provider once per call and assigns the result through the static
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
public final class MVPlayerMediaJobService_MembersInjector implements MembersInjector<MVPlayerMediaJobService> {
  /**
   * Not resolved until injectMembers runs, so constructing the injector does not build a
   * repository.
   */
  private final Provider<TrackingV2Repository> trackingRepoProvider;

  public MVPlayerMediaJobService_MembersInjector(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    this.trackingRepoProvider = trackingRepoProvider;
  }

  public static MembersInjector<MVPlayerMediaJobService> create(
      Provider<TrackingV2Repository> trackingRepoProvider) {
    return new MVPlayerMediaJobService_MembersInjector(trackingRepoProvider);
  }

  /**
   * Static, so component code holding a repository can set the field without an injector instance;
   * the value is assigned unchecked.
   */
  @InjectedFieldSignature("com.obdavex.mva.common.mvplayer.MVPlayerMediaJobService.trackingRepo")
  public static void injectTrackingRepo(MVPlayerMediaJobService instance,
      TrackingV2Repository trackingRepo) {
    instance.trackingRepo = trackingRepo;
  }

  @Override
  public void injectMembers(MVPlayerMediaJobService instance) {
    // A fresh provider lookup per injection; whether services share one repository depends on how
    // TrackingV2Repository is scoped.
    injectTrackingRepo(instance, trackingRepoProvider.get());
  }
}
