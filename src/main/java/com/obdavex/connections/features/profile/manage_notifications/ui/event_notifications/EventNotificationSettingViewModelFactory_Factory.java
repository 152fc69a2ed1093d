/*
 * Supplies EventNotificationSettingViewModelFactory objects to Dagger's object graph. Two use-case
 * providers are stored at construction. Each get call pulls one instance from each provider and
 * passes them to newInstance, which calls the constructor. The static create method wraps a pair
 * of providers in a new factory, and newInstance lets a caller build the object directly from use
 * cases it already holds.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications;

import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The only state is the two final providers, so one factory can serve any number of get calls, and
 * each call yields a separate object.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EventNotificationSettingViewModelFactory_Factory implements Factory<EventNotificationSettingViewModelFactory> {
  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  /**
   * Providers are stored without null checks, so a null provider only fails later, with a
   * NullPointerException, when get calls it.
   */
  public EventNotificationSettingViewModelFactory_Factory(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    this.getNotificationCategorySettingsUseCaseProvider = getNotificationCategorySettingsUseCaseProvider;
    this.updateNotificationTypeSettingUseCaseProvider = updateNotificationTypeSettingUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the settings-getter provider is queried before
   * the type-updater provider on every call.
   */
  @Override
  public EventNotificationSettingViewModelFactory get() {
    return newInstance(getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get());
  }

  public static EventNotificationSettingViewModelFactory_Factory create(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    return new EventNotificationSettingViewModelFactory_Factory(getNotificationCategorySettingsUseCaseProvider, updateNotificationTypeSettingUseCaseProvider);
  }

  /**
   * The parameter order must match the EventNotificationSettingViewModelFactory constructor:
   * getter first, then type updater.
   */
  public static EventNotificationSettingViewModelFactory newInstance(
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase) {
    return new EventNotificationSettingViewModelFactory(getNotificationCategorySettingsUseCase, updateNotificationTypeSettingUseCase);
  }
}
