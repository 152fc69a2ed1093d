/*
 * Registers ExoPlayerJobService with dagger.android. An injector subcomponent is declared for the
 * service, and its factory is bound into the map of injector factories under
 * ExoPlayerJobService.class.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.services.ExoPlayerJobService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MixerInjectorsModule_ContributesExoPlayerJobService.ExoPlayerJobServiceSubcomponent.class
)
public abstract class MixerInjectorsModule_ContributesExoPlayerJobService {
  private MixerInjectorsModule_ContributesExoPlayerJobService() {
  }

  /**
   * This map entry is how a request to inject an ExoPlayerJobService instance finds the
   * subcomponent factory declared below.
   */
  @Binds
  @IntoMap
  @ClassKey(ExoPlayerJobService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExoPlayerJobServiceSubcomponent.Factory builder);

  @Subcomponent
  public interface ExoPlayerJobServiceSubcomponent extends AndroidInjector<ExoPlayerJobService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExoPlayerJobService> {
    }
  }
}
