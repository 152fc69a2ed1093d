/*
 * Supplies FriendsNotificationSettingViewModelFactory objects from three use-case providers: a
 * category-settings getter, a category-setting updater and a type-setting updater. The constructor
 * stores the providers. get asks each one for an instance and forwards the three results to
 * newInstance, which calls the target constructor. create is a static shortcut for the
 * constructor, and newInstance serves callers that already have the use cases instead of
 * providers.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications;

import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unlike the event screen's counterpart, this factory also carries a category-setting updater, so
 * the built object receives three dependencies rather than two.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsNotificationSettingViewModelFactory_Factory implements Factory<FriendsNotificationSettingViewModelFactory> {
  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  private final Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  /**
   * No argument is checked here. A null provider surfaces as a NullPointerException on the first
   * get call, not at construction.
   */
  public FriendsNotificationSettingViewModelFactory_Factory(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    this.getNotificationCategorySettingsUseCaseProvider = getNotificationCategorySettingsUseCaseProvider;
    this.updateNotificationCategorySettingUseCaseProvider = updateNotificationCategorySettingUseCaseProvider;
    this.updateNotificationTypeSettingUseCaseProvider = updateNotificationTypeSettingUseCaseProvider;
  }

  /**
   * A fresh FriendsNotificationSettingViewModelFactory is built on each call. Providers are called
   * left to right: getter, category updater, type updater.
   */
  @Override
  public FriendsNotificationSettingViewModelFactory get() {
    return newInstance(getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationCategorySettingUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get());
  }

  public static FriendsNotificationSettingViewModelFactory_Factory create(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    return new FriendsNotificationSettingViewModelFactory_Factory(getNotificationCategorySettingsUseCaseProvider, updateNotificationCategorySettingUseCaseProvider, updateNotificationTypeSettingUseCaseProvider);
  }

  /**
   * The argument order mirrors the target constructor exactly. The three use-case types are
   * distinct, so reordering them would not compile.
   */
  public static FriendsNotificationSettingViewModelFactory newInstance(
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationCategorySettingUseCase updateNotificationCategorySettingUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase) {
    return new FriendsNotificationSettingViewModelFactory(getNotificationCategorySettingsUseCase, updateNotificationCategorySettingUseCase, updateNotificationTypeSettingUseCase);
  }
}
