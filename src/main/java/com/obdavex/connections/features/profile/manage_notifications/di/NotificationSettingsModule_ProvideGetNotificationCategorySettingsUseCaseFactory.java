/*
 * Turns the module's provideGetNotificationCategorySettingsUseCase method into a Factory. get()
 * fetches the repository from the stored provider, passes it to the module, and returns the use
 * case after a null check.
 */
package com.obdavex.connections.features.profile.manage_notifications.di;

import com.obdavex.connections.features.profile.manage_notifications.data.ManageNotificationSettingsRepository;
import com.obdavex.connections.features.profile.manage_notifications.use_cases.GetNotificationCategorySettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsModule_ProvideGetNotificationCategorySettingsUseCaseFactory implements Factory<GetNotificationCategorySettingsUseCase> {
  private final NotificationSettingsModule module;

  /**
   * Not read until get(), so the repository is built only when the use case is first needed.
   */
  private final Provider<ManageNotificationSettingsRepository> repositoryProvider;

  public NotificationSettingsModule_ProvideGetNotificationCategorySettingsUseCaseFactory(
      NotificationSettingsModule module,
      Provider<ManageNotificationSettingsRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetNotificationCategorySettingsUseCase get() {
    // In the component the repository provider is cached by DoubleCheck, so this use case and the
    // two update use cases are all built on the same repository.
    return provideGetNotificationCategorySettingsUseCase(module, repositoryProvider.get());
  }

  public static NotificationSettingsModule_ProvideGetNotificationCategorySettingsUseCaseFactory create(
      NotificationSettingsModule module,
      Provider<ManageNotificationSettingsRepository> repositoryProvider) {
    return new NotificationSettingsModule_ProvideGetNotificationCategorySettingsUseCaseFactory(module, repositoryProvider);
  }

  public static GetNotificationCategorySettingsUseCase provideGetNotificationCategorySettingsUseCase(
      NotificationSettingsModule instance,
      ManageNotificationSettingsRepository repository) {
    // A null use case from the module throws NullPointerException here; the static form also lets
    // a caller supply a repository directly, without a provider.
    return Preconditions.checkNotNullFromProvides(instance.provideGetNotificationCategorySettingsUseCase(repository));
  }
}
