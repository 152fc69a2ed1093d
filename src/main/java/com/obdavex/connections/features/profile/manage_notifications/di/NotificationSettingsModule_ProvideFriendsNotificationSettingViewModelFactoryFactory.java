/*
 * Bridges the module's provideFriendsNotificationSettingViewModelFactory method to the Factory
 * interface the component uses. Construction only stores the module and three use-case providers.
 * Each get() asks every provider for its object in turn, hands the three results to the module,
 * and rejects a null return. create and the static provide method mirror the constructor and
 * get(), for callers holding providers or concrete objects respectively.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.ui.friend_notifications.FriendsNotificationSettingViewModelFactory;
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
 * The scope is recorded as metadata only; repeated get() calls here each invoke the module again,
 * so sharing relies on the component's DoubleCheck wrapping.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsModule_ProvideFriendsNotificationSettingViewModelFactoryFactory implements Factory<FriendsNotificationSettingViewModelFactory> {
  private final NotificationSettingsModule module;

  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  /**
   * Unlike the event factory, this one also needs the category-level update use case, matching the
   * three inputs of the post-comment factory.
   */
  private final Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider;

  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  /**
   * The module is kept as an instance because the provide method is called on it, not statically.
   */
  public NotificationSettingsModule_ProvideFriendsNotificationSettingViewModelFactoryFactory(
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
  public FriendsNotificationSettingViewModelFactory get() {
    // Providers are read in parameter order: getter, category update, then type update. If one of
    // them throws, the later ones are not called and no view-model factory is built.
    return provideFriendsNotificationSettingViewModelFactory(module, getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationCategorySettingUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get());
  }

  public static NotificationSettingsModule_ProvideFriendsNotificationSettingViewModelFactoryFactory create(
      NotificationSettingsModule module,
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationCategorySettingUseCase> updateNotificationCategorySettingUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    return new NotificationSettingsModule_ProvideFriendsNotificationSettingViewModelFactoryFactory(module, getNotificationCategorySettingsUseCaseProvider, updateNotificationCategorySettingUseCaseProvider, updateNotificationTypeSettingUseCaseProvider);
  }

  public static FriendsNotificationSettingViewModelFactory provideFriendsNotificationSettingViewModelFactory(
      NotificationSettingsModule instance,
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationCategorySettingUseCase updateNotificationCategorySettingUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase) {
    // A null from the module method becomes a NullPointerException here rather than surfacing
    // later inside the activity.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendsNotificationSettingViewModelFactory(getNotificationCategorySettingsUseCase, updateNotificationCategorySettingUseCase, updateNotificationTypeSettingUseCase));
  }
}
