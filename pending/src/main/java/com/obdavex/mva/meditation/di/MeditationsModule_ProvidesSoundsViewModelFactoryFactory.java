/*
 * Supplies a SoundsViewModelFactory by taking a SoundsRepository and a MeditationsRepository from
 * their providers and passing both to MeditationsModule.providesSoundsViewModelFactory. The
 * instance get() and the static helper follow one path: get() resolves the two providers, then the
 * static method calls the module and rejects a null result.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.meditation.domain.MeditationsRepository;
import com.obdavex.mva.meditation.sounds.domain.SoundsRepository;
import com.obdavex.mva.meditation.sounds.presentation.viewmodel.SoundsViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Scope is recorded here only as metadata; this class keeps no instance, so each get() builds a
 * new factory through the module.
 */
@ScopeMetadata("com.obdavex.mva.core.di.ActivityScope")
@QualifierMetadata
@DaggerGenerated
public final class MeditationsModule_ProvidesSoundsViewModelFactoryFactory implements Factory<SoundsViewModelFactory> {
  private final MeditationsModule module;

  private final Provider<SoundsRepository> soundsRepositoryProvider;

  private final Provider<MeditationsRepository> meditationsRepositoryProvider;

  public MeditationsModule_ProvidesSoundsViewModelFactoryFactory(MeditationsModule module,
      Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider) {
    this.module = module;
    this.soundsRepositoryProvider = soundsRepositoryProvider;
    this.meditationsRepositoryProvider = meditationsRepositoryProvider;
  }

  @Override
  public SoundsViewModelFactory get() {
    // Both repositories are fetched on every call, sounds first and then meditations, before the
    // module method runs.
    return providesSoundsViewModelFactory(module, soundsRepositoryProvider.get(), meditationsRepositoryProvider.get());
  }

  public static MeditationsModule_ProvidesSoundsViewModelFactoryFactory create(
      MeditationsModule module, Provider<SoundsRepository> soundsRepositoryProvider,
      Provider<MeditationsRepository> meditationsRepositoryProvider) {
    return new MeditationsModule_ProvidesSoundsViewModelFactoryFactory(module, soundsRepositoryProvider, meditationsRepositoryProvider);
  }

  public static SoundsViewModelFactory providesSoundsViewModelFactory(MeditationsModule instance,
      SoundsRepository soundsRepository, MeditationsRepository meditationsRepository) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of get() never receives null.
    return Preconditions.checkNotNullFromProvides(instance.providesSoundsViewModelFactory(soundsRepository, meditationsRepository));
  }
}
