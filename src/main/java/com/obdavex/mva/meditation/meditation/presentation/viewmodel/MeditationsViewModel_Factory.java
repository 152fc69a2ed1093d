/*
 * Creates MeditationsViewModel objects for Dagger from four providers: a meditations repository,
 * an analytics helper and two coroutine dispatchers. Each get() call reads every provider once and
 * passes the values to newInstance, which calls the constructor in the same order. Its inputs
 * match those of MeditationsViewModelFactory_Factory one for one.
 */
package com.obdavex.mva.meditation.meditation.presentation.viewmodel;

import com.obdavex.analytics.segment.MVAnalyticsHelper;
import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeditationsViewModel_Factory implements Factory<MeditationsViewModel> {
  private final Provider<MeditationsRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The io and main dispatchers share one type, so the argument order in get(), create and
   * newInstance is the only thing keeping them apart; a swap would still compile.
   */
  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public MeditationsViewModel_Factory(Provider<MeditationsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MeditationsViewModel get() {
    // With no scope recorded, each call yields a fresh view model built from freshly fetched
    // dependencies.
    return newInstance(repositoryProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static MeditationsViewModel_Factory create(
      Provider<MeditationsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MeditationsViewModel_Factory(repositoryProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static MeditationsViewModel newInstance(MeditationsRepository repository,
      MVAnalyticsHelper analyticsHelper, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new MeditationsViewModel(repository, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
