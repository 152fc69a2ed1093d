/*
 * Builds MeditationPlayerServiceHelperImpl objects for Dagger from an Application and a
 * MixerManager. The factory keeps one provider for each constructor argument. On get it pulls a
 * value from each provider and passes both to newInstance, which only calls the constructor. The
 * scope metadata marks the binding as javax.inject.Singleton, but this factory holds no instance,
 * so any reuse comes from the component that wraps it.
 */
package com.obdavex.mva.meditation.mixer.services;

import android.app.Application;

import com.obdavex.mva.meditation.mixer.managers.MixerManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeditationPlayerServiceHelperImpl_Factory implements Factory<MeditationPlayerServiceHelperImpl> {
  private final Provider<Application> applicationProvider;

  private final Provider<MixerManager> mixerManagerProvider;

  public MeditationPlayerServiceHelperImpl_Factory(Provider<Application> applicationProvider,
      Provider<MixerManager> mixerManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mixerManagerProvider = mixerManagerProvider;
  }

  @Override
  public MeditationPlayerServiceHelperImpl get() {
    // The arguments are taken in constructor order, application first and then mixer manager. Each
    // get builds a new helper, so calling this directly skips the singleton scope.
    return newInstance(applicationProvider.get(), mixerManagerProvider.get());
  }

  public static MeditationPlayerServiceHelperImpl_Factory create(
      Provider<Application> applicationProvider, Provider<MixerManager> mixerManagerProvider) {
    return new MeditationPlayerServiceHelperImpl_Factory(applicationProvider, mixerManagerProvider);
  }

  public static MeditationPlayerServiceHelperImpl newInstance(Application application,
      MixerManager mixerManager) {
    return new MeditationPlayerServiceHelperImpl(application, mixerManager);
  }
}
