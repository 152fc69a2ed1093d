/*
 * Supplies ManageNotificationViewModelFactory instances whose only dependency is the analytics
 * helper. get() reads the stored provider on each call and builds a new factory through
 * newInstance. create wraps a provider, and newInstance skips providers entirely.
 */
package com.obdavex.connections.features.profile.manage_notifications;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class ManageNotificationViewModelFactory_Factory implements Factory<ManageNotificationViewModelFactory> {
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public ManageNotificationViewModelFactory_Factory(
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ManageNotificationViewModelFactory get() {
    // A new factory is built on every call; only the helper can be shared between results,
    // depending on the provider.
    return newInstance(analyticsHelperProvider.get());
  }

  public static ManageNotificationViewModelFactory_Factory create(
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new ManageNotificationViewModelFactory_Factory(analyticsHelperProvider);
  }

  public static ManageNotificationViewModelFactory newInstance(
      MVAnalyticsHelper analyticsHelper) {
    return new ManageNotificationViewModelFactory(analyticsHelper);
  }
}
