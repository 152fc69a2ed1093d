/*
 * Produces SoundsViewModelFactory objects from a sounds repository, a meditations repository and
 * two coroutine dispatchers, each drawn from its own Provider. get asks the four providers once
 * each and hands the values to newInstance, which always constructs a new SoundsViewModelFactory,
 * so this class never shares an instance between calls. create and the constructor only store the
 * providers. Their argument order alone decides which dispatcher the factory receives as its IO
 * dispatcher and which as its main dispatcher.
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
public final class SoundsViewModelFactory_Factory implements Factory<SoundsViewModelFactory> {
  private final Provider<SoundsRepository> soundsRepositoryProvider;

  private final Provider<MeditationsRepository> meditationsRepositoryProvider;

  /**
   * Both dispatcher providers have the type CoroutineDispatcher, so only their position in the
   * constructor and create tells them apart. Swapping those two arguments would compile and
   * silently swap the dispatchers.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> mainDispatcherProvider;

  public SoundsViewModelFactory_Factory(Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    this.soundsRepositoryProvider = soundsRepositoryProvider;
    this.meditationsRepositoryProvider = meditationsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mainDispatcherProvider = mainDispatcherProvider;
  }

  @Override
  public SoundsViewModelFactory get() {
    // The providers are asked left to right: sounds repository, meditations repository, IO
    // dispatcher, then main dispatcher. An exception from any of them stops construction before
    // the later ones are asked.
    return newInstance(soundsRepositoryProvider.get(), meditationsRepositoryProvider.get(), ioDispatcherProvider.get(), mainDispatcherProvider.get());
  }

  public static SoundsViewModelFactory_Factory create(
      Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> mainDispatcherProvider) {
    return new SoundsViewModelFactory_Factory(soundsRepositoryProvider, meditationsRepositoryProvider, ioDispatcherProvider, mainDispatcherProvider);
  }

  public static SoundsViewModelFactory newInstance(SoundsRepository soundsRepository,
      MeditationsRepository meditationsRepository, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher mainDispatcher) {
    // Builds a fresh factory on each call; the four arguments go to the constructor in the same
    // order they arrive.
    return new SoundsViewModelFactory(soundsRepository, meditationsRepository, ioDispatcher, mainDispatcher);
  }
}
