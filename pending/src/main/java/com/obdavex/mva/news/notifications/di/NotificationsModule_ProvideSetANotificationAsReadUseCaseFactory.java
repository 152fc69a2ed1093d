/*
 * Supplies a MarkNotificationAsReadUseCase by passing a repository from the held provider to the
 * module's provideSetANotificationAsReadUseCase method.
 */
package com.obdavex.mva.news.notifications.di;

import com.obdavex.mva.news.notifications.data.repository.NotificationsRepository;
import com.obdavex.mva.news.notifications.domain.usecase.MarkNotificationAsReadUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NotificationsModule_ProvideSetANotificationAsReadUseCaseFactory implements Factory<MarkNotificationAsReadUseCase> {

  private final NotificationsModule module;

  /**
   * In the notifications component, this factory and the get-notifications factory receive the
   * same cached repository provider, so both use cases share one repository.
   */
  private final Provider<NotificationsRepository> notificationsRepositoryProvider;

  public NotificationsModule_ProvideSetANotificationAsReadUseCaseFactory(
      NotificationsModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    this.module = module;
    this.notificationsRepositoryProvider = notificationsRepositoryProvider;
  }

  @Override
  public MarkNotificationAsReadUseCase get() {
    // Each get() calls the repository provider and then the module. This factory therefore builds
    // a new use case unless it is wrapped in a caching provider, as the notifications component
    // does.
    return provideSetANotificationAsReadUseCase(module, notificationsRepositoryProvider.get());
  }

  public static NotificationsModule_ProvideSetANotificationAsReadUseCaseFactory create(
      NotificationsModule module,
      Provider<NotificationsRepository> notificationsRepositoryProvider) {
    return new NotificationsModule_ProvideSetANotificationAsReadUseCaseFactory(module, notificationsRepositoryProvider);
  }

  public static MarkNotificationAsReadUseCase provideSetANotificationAsReadUseCase(
      NotificationsModule instance, NotificationsRepository notificationsRepository) {
    // Throws a NullPointerException when the module method returns null, so a null use case never
    // reaches a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSetANotificationAsReadUseCase(notificationsRepository));
  }
}
