/*
 * Produces ManageNotificationViewModel objects, the view model itself rather than its factory,
 * from an analytics helper. The provider given to the constructor or to create is consulted on
 * each get(), and newInstance performs the construction, so every get() returns a new view model.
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
public final class ManageNotificationViewModel_Factory implements Factory<ManageNotificationViewModel> {
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public ManageNotificationViewModel_Factory(Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ManageNotificationViewModel get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static ManageNotificationViewModel_Factory create(
      Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new ManageNotificationViewModel_Factory(analyticsHelperProvider);
  }

  /**
   * Can be called directly when a helper is already available; no null check runs before the
   * constructor.
   */
  public static ManageNotificationViewModel newInstance(MVAnalyticsHelper analyticsHelper) {
    return new ManageNotificationViewModel(analyticsHelper);
  }
}
