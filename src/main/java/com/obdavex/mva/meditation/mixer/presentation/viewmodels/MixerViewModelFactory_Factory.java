/*
 * Builds MixerViewModelFactory objects for Dagger: get() takes an analytics helper from its only
 * provider and passes it to the constructor through newInstance.
 */
package com.obdavex.mva.meditation.mixer.presentation.viewmodels;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so nothing here caches the factory it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MixerViewModelFactory_Factory implements Factory<MixerViewModelFactory> {
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public MixerViewModelFactory_Factory(Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public MixerViewModelFactory get() {
    // The analytics helper is fetched on each get() call, so a provider that returns new objects
    // gives each factory its own helper.
    return newInstance(analyticsHelperProvider.get());
  }

  public static MixerViewModelFactory_Factory create(
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new MixerViewModelFactory_Factory(analyticsHelperProvider);
  }

  public static MixerViewModelFactory newInstance(MVAnalyticsHelper analyticsHelper) {
    return new MixerViewModelFactory(analyticsHelper);
  }
}
