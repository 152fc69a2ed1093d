/*
 * Constructs PremiumEventViewModelFactory from a repository, an IO dispatcher and a main
 * dispatcher. The factory holds one provider per constructor argument. get() resolves all three
 * and passes them to newInstance, which calls the constructor directly. No scope or caching
 * appears here, so each get() yields a new PremiumEventViewModelFactory.
 */
package com.obdavex.mva.events.presentation.viewmodel;

import com.obdavex.mva.events.data.repository.PremiumEventRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.MainCoroutineDispatcher;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumEventViewModelFactory_Factory implements Factory<PremiumEventViewModelFactory> {
  private final Provider<PremiumEventRepository> premiumEventRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MainCoroutineDispatcher> mainDispatcherProvider;

  public PremiumEventViewModelFactory_Factory(
      Provider<PremiumEventRepository> premiumEventRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MainCoroutineDispatcher> mainDispatcherProvider) {
    this.premiumEventRepositoryProvider = premiumEventRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public PremiumEventViewModelFactory get() {
    // Providers are resolved left to right: repository, then IO dispatcher, then main dispatcher.
    // A provider that throws stops the call before the constructor runs.
    return newInstance(premiumEventRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static PremiumEventViewModelFactory_Factory create(
      Provider<PremiumEventRepository> premiumEventRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MainCoroutineDispatcher> mainDispatcherProvider) {
    return new PremiumEventViewModelFactory_Factory(premiumEventRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  // MainCoroutineDispatcher is a subtype of CoroutineDispatcher, so swapping the two dispatcher
  // arguments here would still compile. Their order must be kept by hand.
  public static PremiumEventViewModelFactory newInstance(PremiumEventRepository premiumEventRepository,
      CoroutineDispatcher ioDispatcher, MainCoroutineDispatcher mainDispatcher) {
    return new PremiumEventViewModelFactory(premiumEventRepository, ioDispatcher, mainDispatcher);
  }
}
