/*
 * Creates an UpdateNotificationTypeSettingUseCase from a ManageNotificationSettingsRepository
 * pulled from its provider, using the module's provideUpdateNotificationTypeSettingsUseCase. Its
 * wiring matches the category-setting factory's: one repository input, a module call and a null
 * check shared by get() and the static method.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationTypeSettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope here is metadata only. No instance is kept, so each get() runs the module
 * method again.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideUpdateNotificationTypeSettingsUseCaseFactory implements Factory<UpdateNotificationTypeSettingUseCase> {
  private final NotificationSettingsModule module;

  // This is held as a provider rather than a repository, so the lookup waits until the first get()
  // call.
  private final Provider<ManageNotificationSettingsRepository> repositoryProvider;

  public NotificationSettingsModule_ProvideUpdateNotificationTypeSettingsUseCaseFactory(
      NotificationSettingsModule module,
      Provider<ManageNotificationSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNotificationTypeSettingUseCase get() {
    return provideUpdateNotificationTypeSettingsUseCase(module, repositoryProvider.get());
  }

  // Stores the module and provider without checking them. A null module only shows up as an
  // exception when get() is called.
  public static NotificationSettingsModule_ProvideUpdateNotificationTypeSettingsUseCaseFactory create(
      NotificationSettingsModule module,
      Provider<ManageNotificationSettingsRepository> repositoryProvider) {
    return new NotificationSettingsModule_ProvideUpdateNotificationTypeSettingsUseCaseFactory(module, repositoryProvider);
  }

  public static UpdateNotificationTypeSettingUseCase provideUpdateNotificationTypeSettingsUseCase(
      NotificationSettingsModule instance,
      ManageNotificationSettingsRepository repository) {
    // If the module returns null, Dagger's precondition throws NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateNotificationTypeSettingsUseCase(repository));
  }
}
