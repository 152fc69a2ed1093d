/*
 * Builds a PostCommentNotificationSettingViewModelFactory from three use cases: one that gets
 * notification category settings, one that updates a category setting and one that updates a type
 * setting. The providers are held unresolved until get(), which fetches all three and passes them
 * to the module's providePostCommentNotificationSettingViewModelFactory through the static method
 * of the same name. That static method holds the only module call and null check, so code that
 * already has the use cases and code that goes through get() behave the same way.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.ui.post_comment_notifications.PostCommentNotificationSettingViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is recorded as metadata only. This class caches nothing, so each get() call reaches
 * the module again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvidePostCommentNotificationSettingViewModelFactoryFactory implements Factory<PostCommentNotificationSettingViewModelFactory> {
  private final NotificationSettingsModule module;

  // Each of the three use-case providers is queried once per get() call, and nothing here keeps
  // what they return.
  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  private final Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  // The constructor only stores its arguments. No provider is called here, so a missing use case
  // shows up only when get() runs.
  public NotificationSettingsModule_ProvidePostCommentNotificationSettingViewModelFactoryFactory(
      NotificationSettingsModule module,
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    this.module = module;
    this.getNotificationCategorySettingsUseCaseProvider = getNotificationCategorySettingsUseCaseProvider;
    this.updateNotificationCategorySettingUseCaseProvider = updateNotificationCategorySettingUseCaseProvider;
    this.updateNotificationTypeSettingUseCaseProvider = updateNotificationTypeSettingUseCaseProvider;
  }

  @Override
  public PostCommentNotificationSettingViewModelFactory get() {
    // Java evaluates these arguments left to right, so the get use case is resolved first, then
    // the category updater, then the type updater. If one provider throws, the providers after it
    // are not asked and the module is never called.
    return providePostCommentNotificationSettingViewModelFactory(module, getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationCategorySettingUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get());
  }

  public static NotificationSettingsModule_ProvidePostCommentNotificationSettingViewModelFactoryFactory create(
      NotificationSettingsModule module,
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    return new NotificationSettingsModule_ProvidePostCommentNotificationSettingViewModelFactoryFactory(module, getNotificationCategorySettingsUseCaseProvider, updateNotificationCategorySettingUseCaseProvider, updateNotificationTypeSettingUseCaseProvider);
  }

  // The parameter order matches the module method: get use case, category update, type update. The
  // two update use cases are different types, so swapping them would not compile.
  public static PostCommentNotificationSettingViewModelFactory providePostCommentNotificationSettingViewModelFactory(
      NotificationSettingsModule instance,
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationCategorySettingUseCase updateNotificationCategorySettingUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase) {
    // A null return from the module throws NullPointerException here instead of reaching the view
    // model layer.
    return Preconditions.checkNotNullFromProvides(instance.providePostCommentNotificationSettingViewModelFactory(getNotificationCategorySettingsUseCase, updateNotificationCategorySettingUseCase, updateNotificationTypeSettingUseCase));
  }
}
