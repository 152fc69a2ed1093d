/*
 * Adapts the module's provideEventNotificationSettingViewModelFactory method to Dagger's Factory
 * interface. It stores the module and two use-case providers. Each get() pulls one use case from
 * each provider, passes them to the module method and checks the result for null. The static
 * helper makes the same call with concrete objects instead of providers.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.ui.event_notifications.EventNotificationSettingViewModelFactory;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope is only recorded here; this class builds a new factory on every get(). The single
 * instance per component comes from the DoubleCheck wrapper the component applies.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsModule_ProvideEventNotificationSettingViewModelFactoryFactory implements Factory<EventNotificationSettingViewModelFactory> {
  private final NotificationSettingsModule module;

  private final Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider;

  /**
   * Read once per get(), after the getter provider, matching the module method's argument order.
   */
  private final Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider;

  public NotificationSettingsModule_ProvideEventNotificationSettingViewModelFactoryFactory(
      NotificationSettingsModule module,
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    this.module = module;
    this.getNotificationCategorySettingsUseCaseProvider = getNotificationCategorySettingsUseCaseProvider;
    this.updateNotificationTypeSettingUseCaseProvider = updateNotificationTypeSettingUseCaseProvider;
  }

  @Override
  public EventNotificationSettingViewModelFactory get() {
    // Only the getter and the type-level update use case are passed; the event view-model factory
    // receives no category update use case.
    return provideEventNotificationSettingViewModelFactory(module, getNotificationCategorySettingsUseCaseProvider.get(), updateNotificationTypeSettingUseCaseProvider.get());
  }

  public static NotificationSettingsModule_ProvideEventNotificationSettingViewModelFactoryFactory create(
      NotificationSettingsModule module,
      Provider<GetNotificationCategorySettingsUseCase> getNotificationCategorySettingsUseCaseProvider,
      Provider<UpdateNotificationTypeSettingUseCase> updateNotificationTypeSettingUseCaseProvider) {
    return new NotificationSettingsModule_ProvideEventNotificationSettingViewModelFactoryFactory(module, getNotificationCategorySettingsUseCaseProvider, updateNotificationTypeSettingUseCaseProvider);
  }

  public static EventNotificationSettingViewModelFactory provideEventNotificationSettingViewModelFactory(
      NotificationSettingsModule instance,
      GetNotificationCategorySettingsUseCase getNotificationCategorySettingsUseCase,
      UpdateNotificationTypeSettingUseCase updateNotificationTypeSettingUseCase) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller never receives a null factory.
    return Preconditions.checkNotNullFromProvides(instance.provideEventNotificationSettingViewModelFactory(getNotificationCategorySettingsUseCase, updateNotificationTypeSettingUseCase));
  }
}
