/*
 * Produces a ManageNotificationViewModelFactory by pulling an MVAnalyticsHelper from its provider
 * and handing it to the module's provideManageNotificationViewModelFactory. get() delegates to the
 * static method of the same name, which null-checks the result, so callers that already hold a
 * helper get the same checks.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.connections.features.profile.manage_notifications.ManageNotificationViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideManageNotificationViewModelFactoryFactory implements Factory<ManageNotificationViewModelFactory> {
  private final NotificationSettingsModule module;

  // This is resolved on every get() call rather than in the constructor, so the helper is looked
  // up no earlier than the first request.
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  public NotificationSettingsModule_ProvideManageNotificationViewModelFactoryFactory(
      NotificationSettingsModule module, Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ManageNotificationViewModelFactory get() {
    // No instance is kept between calls. Whether two calls share a view model factory depends on
    // the module method and the helper provider.
    return provideManageNotificationViewModelFactory(module, analyticsHelperProvider.get());
  }

  public static NotificationSettingsModule_ProvideManageNotificationViewModelFactoryFactory create(
      NotificationSettingsModule module, Provider<MVAnalyticsHelper> analyticsHelperProvider) {
    return new NotificationSettingsModule_ProvideManageNotificationViewModelFactoryFactory(module, analyticsHelperProvider);
  }

  public static ManageNotificationViewModelFactory provideManageNotificationViewModelFactory(
      NotificationSettingsModule instance, MVAnalyticsHelper analyticsHelper) {
    // Throws NullPointerException when the module returns null, instead of passing null on to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideManageNotificationViewModelFactory(analyticsHelper));
  }
}
