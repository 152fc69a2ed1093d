/*
 * Supplies EventNotificationSettingViewModel instances. It keeps providers for the
 * category-settings getter, the type-setting updater and a coroutine dispatcher. Each get call
 * draws one value from every provider and hands the three to newInstance, which invokes the view
 * model constructor in that same order. create builds a factory around three providers, and
 * newInstance skips providers for callers that already hold the dependencies.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications;

import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventNotificationSettingViewModel_Factory implements Factory<EventNotificationSettingViewModel> {
  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  /**
   * Yields the CoroutineDispatcher that reaches the view model as its ioDispatcher argument.
   * EventNotificationSettingViewModelFactory_Factory has no such provider, so only the view model
   * receives a dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public EventNotificationSettingViewModel_Factory(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getNotificationCategorySettingsUseCaseProvider = getNotificationCategorySettingsUseCaseProvider;
    this.updateNotificationTypeSettingUseCaseProvider = updateNotificationTypeSettingUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Every call constructs a new view model with new, so whether two view models share a use case
   * or dispatcher depends entirely on what the providers return. The providers are queried in
   * parameter order.
   */
  @Override
  public EventNotificationSettingViewModel get() {
    return newInstance(getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static EventNotificationSettingViewModel_Factory create(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new EventNotificationSettingViewModel_Factory(getNotificationCategorySettingsUseCaseProvider, updateNotificationTypeSettingUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Takes the dependencies in the same order as the view model constructor: getter, type updater,
   * dispatcher.
   */
  public static EventNotificationSettingViewModel newInstance(
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new EventNotificationSettingViewModel(getNotificationCategorySettingsUseCase, updateNotificationTypeSettingUseCase, ioDispatcher);
  }
}
