/*
 * Turns NewsContainerModule's providesNewsContainerViewModelFactory method into a Provider for the
 * component. get() takes one unseen-count use case and one mark-all-seen use case from their
 * providers, in that order. It passes both, with the module, to the static method, which calls the
 * module and throws a NullPointerException on a null result. The static create and provide methods
 * let callers either keep a reusable factory or call the module logic directly with values they
 * already hold. No caching happens in this class.
 */
package com.obdavex.mva.news.container.di;

import com.obdavex.mva.news.container.presentation.NewsContainerViewModelFactory;
import com.obdavex.mva.news.notifications.domain.usecase.GetUnseenNotificationCountUseCase;
import com.obdavex.mva.news.notifications.domain.usecase.MarkAllNotificationsAsSeenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class NewsContainerModule_ProvidesNewsContainerViewModelFactoryFactory implements Factory<NewsContainerViewModelFactory> {
  private final NewsContainerModule module;

  private final Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider;

  /**
   * Like the unseen-count provider, this is queried afresh on every get().
   */
  private final Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider;

  public NewsContainerModule_ProvidesNewsContainerViewModelFactoryFactory(
      NewsContainerModule module,
      Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider,
      Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider) {
    this.module = module;
    this.getUnseenNotificationCountUseCaseProvider = getUnseenNotificationCountUseCaseProvider;
    this.markAllNotificationsAsSeenUseCaseProvider = markAllNotificationsAsSeenUseCaseProvider;
  }

  @Override
  public NewsContainerViewModelFactory get() {
    // Both providers are queried on every call. If they are DoubleCheck wrappers, as in the
    // component, repeated calls pass the same use case objects, but the module method is still
    // invoked each time unless this factory is wrapped too.
    return providesNewsContainerViewModelFactory(module, getUnseenNotificationCountUseCaseProvider.get(), markAllNotificationsAsSeenUseCaseProvider.get());
  }

  public static NewsContainerModule_ProvidesNewsContainerViewModelFactoryFactory create(
      NewsContainerModule module,
      Provider<GetUnseenNotificationCountUseCase> getUnseenNotificationCountUseCaseProvider,
      Provider<MarkAllNotificationsAsSeenUseCase> markAllNotificationsAsSeenUseCaseProvider) {
    return new NewsContainerModule_ProvidesNewsContainerViewModelFactoryFactory(module, getUnseenNotificationCountUseCaseProvider, markAllNotificationsAsSeenUseCaseProvider);
  }

  public static NewsContainerViewModelFactory providesNewsContainerViewModelFactory(
      NewsContainerModule instance,
      GetUnseenNotificationCountUseCase getUnseenNotificationCountUseCase,
      MarkAllNotificationsAsSeenUseCase markAllNotificationsAsSeenUseCase) {
    // Only the module's return value is null-checked; the two use case arguments are passed
    // through unchecked.
    return Preconditions.checkNotNullFromProvides(instance.providesNewsContainerViewModelFactory(getUnseenNotificationCountUseCase, markAllNotificationsAsSeenUseCase));
  }
}
