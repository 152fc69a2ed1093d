/*
 * Builds FriendsNotificationSettingViewModel instances from four providers: the category-settings
 * getter, the category-setting updater, the type-setting updater and a coroutine dispatcher. get
 * pulls one value from each provider in that order and passes them to newInstance, which calls the
 * view model constructor. create wraps four providers in a new factory. newInstance lets code that
 * already holds the dependencies construct the view model without providers. The factory keeps no
 * state beyond its final provider fields.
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

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendsNotificationSettingViewModel_Factory implements Factory<FriendsNotificationSettingViewModel> {
  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  private final Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  /**
   * Provides the dispatcher handed to the view model as ioDispatcher. The matching view model
   * factory class in this package takes no dispatcher.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * All four providers are kept as given. A null one is only detected when get dereferences it.
   */
  public FriendsNotificationSettingViewModel_Factory(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getNotificationCategorySettingsUseCaseProvider = getNotificationCategorySettingsUseCaseProvider;
    this.updateNotificationCategorySettingUseCaseProvider = updateNotificationCategorySettingUseCaseProvider;
    this.updateNotificationTypeSettingUseCaseProvider = updateNotificationTypeSettingUseCaseProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Each call creates a distinct view model with new. The four providers are queried left to
   * right, so any side effects of their get methods happen in that fixed order.
   */
  @Override
  public FriendsNotificationSettingViewModel get() {
    return newInstance(getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationCategorySettingUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static FriendsNotificationSettingViewModel_Factory create(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new FriendsNotificationSettingViewModel_Factory(getNotificationCategorySettingsUseCaseProvider, updateNotificationCategorySettingUseCaseProvider, updateNotificationTypeSettingUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Parameters follow the view model constructor order: getter, category updater, type updater,
   * dispatcher. Callers must supply all four.
   */
  public static FriendsNotificationSettingViewModel newInstance(
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationCategorySettingUseCase updateNotificationCategorySettingUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new FriendsNotificationSettingViewModel(getNotificationCategorySettingsUseCase, updateNotificationCategorySettingUseCase, updateNotificationTypeSettingUseCase, ioDispatcher);
  }
}
