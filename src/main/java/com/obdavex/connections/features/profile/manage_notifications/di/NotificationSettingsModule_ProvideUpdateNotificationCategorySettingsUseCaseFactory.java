/*
 * Yields an UpdateNotificationCategorySettingUseCase by taking a
 * ManageNotificationSettingsRepository from its provider and passing it to the module's
 * provideUpdateNotificationCategorySettingsUseCase. get() and the static method share that path,
 * so a null result is rejected on both.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.UpdateNotificationCategorySettingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The activity scope is only noted as metadata. This class holds no instance, so repeated get()
 * calls each go back to the module.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingsModule_ProvideUpdateNotificationCategorySettingsUseCaseFactory implements Factory<UpdateNotificationCategorySettingUseCase> {
  private final NotificationSettingsModule module;

  // The repository is not fetched until get(), so creating this factory does not force the
  // repository to be built.
  private final Provider<ManageNotificationSettingsRepository> repositoryProvider;

  public NotificationSettingsModule_ProvideUpdateNotificationCategorySettingsUseCaseFactory(
      NotificationSettingsModule module,
      Provider<ManageNotificationSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateNotificationCategorySettingUseCase get() {
    // The repository provider is asked on every call. Whether that returns the same repository
    // each time is up to the provider, not this class.
    return provideUpdateNotificationCategorySettingsUseCase(module, repositoryProvider.get());
  }

  public static NotificationSettingsModule_ProvideUpdateNotificationCategorySettingsUseCaseFactory create(
      NotificationSettingsModule module,
      Provider<ManageNotificationSettingsRepository> repositoryProvider) {
    return new NotificationSettingsModule_ProvideUpdateNotificationCategorySettingsUseCaseFactory(module, repositoryProvider);
  }

  public static UpdateNotificationCategorySettingUseCase provideUpdateNotificationCategorySettingsUseCase(
      NotificationSettingsModule instance, ManageNotificationSettingsRepository repository) {
    // Throws NullPointerException if the module hands back null, so the caller never sees a null
    // use case.
    return Preconditions.checkNotNullFromProvides(instance.provideUpdateNotificationCategorySettingsUseCase(repository));
  }
}
