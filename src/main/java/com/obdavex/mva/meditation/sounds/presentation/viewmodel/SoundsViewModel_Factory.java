/*
 * Creates SoundsViewModel objects directly from the same four inputs the sounds view-model factory
 * takes: two repositories and an IO and a main coroutine dispatcher. Each input comes from a
 * Provider held since construction. get fetches all four, in declaration order, then calls
 * newInstance, which runs the SoundsViewModel constructor, so each get yields a separate view
 * model. The static newInstance accepts already-built inputs for callers that have no providers.
 */
package com.obdavex.mva.meditation.sounds.presentation.viewmodel;

import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.meditation.sounds.domain.SoundsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SoundsViewModel_Factory implements Factory<SoundsViewModel> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  private final Provider<MeditationsRepository> meditationsRepositoryProvider;

  /**
   * Shares its type with the main dispatcher provider below, so argument position is the only
   * thing that keeps IO work and main-thread work on the intended dispatchers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SoundsViewModel_Factory(Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
    this.meditationsRepositoryProvider = meditationsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SoundsViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked sounds, meditations, IO,
    // then main. If one throws, no view model is created and the later providers are skipped.
    return newInstance(soundsRepositoryProvider.get(), meditationsRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static SoundsViewModel_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SoundsViewModel_Factory(soundsRepositoryProvider, meditationsRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static SoundsViewModel newInstance(SoundsRepository soundsRepository,
      MeditationsRepository meditationsRepository, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // Uses new on every call, so no SoundsViewModel instance is reused by this class.
    return new SoundsViewModel(soundsRepository, meditationsRepository, ioDispatcher, mainDispatcher);
  }
}
