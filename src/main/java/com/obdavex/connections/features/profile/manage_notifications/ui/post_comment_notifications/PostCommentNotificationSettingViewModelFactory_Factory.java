/*
 * Supplies PostCommentNotificationSettingViewModelFactory objects using the same three use cases
 * as the friends screen: a category-settings getter, a category-setting updater and a type-setting
 * updater. Providers are fixed at construction. Each get call resolves all three and forwards them
 * to newInstance, which invokes the constructor. create is the static entry that builds this
 * factory from providers, and newInstance builds the target directly from resolved use cases.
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

/**
 * Its only state is three final providers set once in the constructor, so concurrent get calls
 * share nothing mutable here.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PostCommentNotificationSettingViewModelFactory_Factory implements Factory<PostCommentNotificationSettingViewModelFactory> {
  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  private final Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  /**
   * No null checks are done. A missing provider shows up as a NullPointerException inside get.
   */
  public PostCommentNotificationSettingViewModelFactory_Factory(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    this.getNotificationCategorySettingsUseCaseProvider = getNotificationCategorySettingsUseCaseProvider;
    this.updateNotificationCategorySettingUseCaseProvider = updateNotificationCategorySettingUseCaseProvider;
    this.updateNotificationTypeSettingUseCaseProvider = updateNotificationTypeSettingUseCaseProvider;
  }

  /**
   * Produces a new object per call. The getter is resolved first, then the category updater, then
   * the type updater, because Java evaluates arguments left to right.
   */
  @Override
  public PostCommentNotificationSettingViewModelFactory get() {
    return newInstance(getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationCategorySettingUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get());
  }

  public static PostCommentNotificationSettingViewModelFactory_Factory create(
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    return new PostCommentNotificationSettingViewModelFactory_Factory(getNotificationCategorySettingsUseCaseProvider, updateNotificationCategorySettingUseCaseProvider, updateNotificationTypeSettingUseCaseProvider);
  }

  /**
   * The argument order must match the PostCommentNotificationSettingViewModelFactory constructor.
   * The distinct parameter types prevent an accidental swap from compiling.
   */
  public static PostCommentNotificationSettingViewModelFactory newInstance(
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationCategorySettingUseCase updateNotificationCategorySettingUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase) {
    return new PostCommentNotificationSettingViewModelFactory(getNotificationCategorySettingsUseCase, updateNotificationCategorySettingUseCase, updateNotificationTypeSettingUseCase);
  }
}
