/*
 * Builds PostCommentNotificationSettingViewModel instances from four providers: the
 * category-settings getter, the category-setting updater, the type-setting updater and a coroutine
 * dispatcher. The constructor stores them. get resolves each in turn and passes the results to
 * newInstance, which calls the view model constructor. create offers a static way to build the
 * factory, and newInstance builds a view model directly when its dependencies are already at hand.
 */
package com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications;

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
public final class PostCommentNotificationSettingViewModel_Factory implements Factory<PostCommentNotificationSettingViewModel> {
  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  private final Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  /**
   * Gives the CoroutineDispatcher that becomes the view model's ioDispatcher.
   * PostCommentNotificationSettingViewModelFactory_Factory has no dispatcher provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The providers are assigned as received and never replaced afterwards, since the fields are
   * final. A null provider fails only when get is called.
   */
  public PostCommentNotificationSettingViewModel_Factory(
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
   * Every call returns a separate view model instance. Whether the use cases or dispatcher are
   * shared between those instances depends solely on what the providers return. They are resolved
   * left to right in parameter order.
   */
  @Override
  public PostCommentNotificationSettingViewModel get() {
    return newInstance(getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationCategorySettingUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get(), ioDispatcherProvider.get());
  }

  public static PostCommentNotificationSettingViewModel_Factory create(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PostCommentNotificationSettingViewModel_Factory(getNotificationCategorySettingsUseCaseProvider, updateNotificationCategorySettingUseCaseProvider, updateNotificationTypeSettingUseCaseProvider, ioDispatcherProvider);
  }

  /**
   * Parameters match the view model constructor order: getter, category updater, type updater,
   * dispatcher. This is the one place where that constructor is invoked in this file.
   */
  public static PostCommentNotificationSettingViewModel newInstance(
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationCategorySettingUseCase updateNotificationCategorySettingUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase,
      CoroutineDispatcher ioDispatcher) {
    return new PostCommentNotificationSettingViewModel(getNotificationCategorySettingsUseCase, updateNotificationCategorySettingUseCase, updateNotificationTypeSettingUseCase, ioDispatcher);
  }
}
