/*
 * Creates MeditationsViewModelFactory objects for Dagger from four providers: a meditations
 * repository, an analytics helper and two coroutine dispatchers. get() reads each provider once
 * per call and passes the values to newInstance, which calls the constructor with them in the same
 * order. create offers the same wiring as a static call.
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
public final class MeditationsViewModelFactory_Factory implements Factory<MeditationsViewModelFactory> {
  private final Provider<MeditationsRepository> repositoryProvider;

  private final Provider<MVAnalyticsHelper> analyticsHelperProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so only their position tells them
   * apart; swapping ioDispatcherProvider and mainDispatcherProvider here or in create still
   * compiles but sends each dispatcher to the wrong constructor parameter.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public MeditationsViewModelFactory_Factory(
      Provider<MeditationsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public MeditationsViewModelFactory get() {
    // No check is made on the fetched values; whatever each provider returns goes straight to the
    // constructor.
    return newInstance(repositoryProvider.get(), analyticsHelperProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static MeditationsViewModelFactory_Factory create(
      Provider<MeditationsRepository> repositoryProvider,
      Provider<MVAnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new MeditationsViewModelFactory_Factory(repositoryProvider, analyticsHelperProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static MeditationsViewModelFactory newInstance(MeditationsRepository repository,
      MVAnalyticsHelper analyticsHelper, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    return new MeditationsViewModelFactory(repository, analyticsHelper, ioDispatcher, mainDispatcher);
  }
}
