/*
 * Builds MixerViewModel objects for Dagger: get() takes an analytics helper from its single
 * provider and passes it to the view model constructor through newInstance.
 */
package com.obdavex.mva.meditation.mixer.presentation.viewmodels;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so each get() call returns a separate view model.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixerViewModel_Factory implements Factory<MixerViewModel> {
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public MixerViewModel_Factory(Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MixerViewModel get() {
    // The helper is fetched fresh per call and is the view model's only constructor argument.
    return newInstance(analyticsHelperProvider.get());
  }

  public static MixerViewModel_Factory create(
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new MixerViewModel_Factory(analyticsHelperProvider);
  }

  public static MixerViewModel newInstance(MVAnalyticsHelper analyticsHelper) {
    return new MixerViewModel(analyticsHelper);
  }
}
