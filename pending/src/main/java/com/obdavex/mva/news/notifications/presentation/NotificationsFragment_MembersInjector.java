/*
 * Sets the two injected fields of a NotificationsFragment from providers. injectMembers takes one
 * value from each provider at call time and hands it to the matching static setter, which assigns
 * the field directly. The static setters can also be called alone to fill a single field. Values
 * are fetched on every call, so whether two injected fragments share an instance depends only on
 * the providers passed to create.
 */
package com.obdavex.mva.news.notifications.presentation;

import com.obdavex.analytics.segment.MVAnalyticsHelper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class NotificationsFragment_MembersInjector implements MembersInjector<NotificationsFragment> {
  /**
   * Both providers are stored without a null check, so a null provider is only noticed when
   * injectMembers calls get() on it and throws NullPointerException.
   */
  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<NotificationsViewModelFactory> notificationsViewModelFactoryProvider;

  public NotificationsFragment_MembersInjector(
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<NotificationsViewModelFactory> notificationsViewModelFactoryProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.notificationsViewModelFactoryProvider = notificationsViewModelFactoryProvider;
  }

  public static MembersInjector<NotificationsFragment> create(
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<NotificationsViewModelFactory> notificationsViewModelFactoryProvider) {
    return new NotificationsFragment_MembersInjector(analyticsHelperProvider, notificationsViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NotificationsFragment instance) {
    // Each call fetches fresh values and overwrites whatever the fields held before, so injecting
    // the same fragment twice replaces both references.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectNotificationsViewModelFactory(instance, notificationsViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.obdavex.mva.news.notifications.presentation.NotificationsFragment.analyticsHelper")
  public static void injectAnalyticsHelper(NotificationsFragment instance,
      MVAnalyticsHelper analyticsHelper) {
    // Direct field write, so the field must be reachable from this package; a null argument is
    // stored as is.
    instance.analyticsHelper = analyticsHelper;
  }

  @InjectedFieldSignature("com.obdavex.mva.news.notifications.presentation.NotificationsFragment.notificationsViewModelFactory")
  public static void injectNotificationsViewModelFactory(NotificationsFragment instance,
      NotificationsViewModelFactory notificationsViewModelFactory) {
    instance.notificationsViewModelFactory = notificationsViewModelFactory;
  }
}
