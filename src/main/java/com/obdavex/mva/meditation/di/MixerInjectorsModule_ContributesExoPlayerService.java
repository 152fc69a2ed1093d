/*
 * Registers ExoPlayerService with dagger.android. An injector subcomponent is declared for the
 * service, and its factory is added to the class-keyed map of injector factories.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.services.ExoPlayerService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MixerInjectorsModule_ContributesExoPlayerService.ExoPlayerServiceSubcomponent.class
)
public abstract class MixerInjectorsModule_ContributesExoPlayerService {
  private MixerInjectorsModule_ContributesExoPlayerService() {
  }

  @Binds
  @IntoMap
  @ClassKey(ExoPlayerService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ExoPlayerServiceSubcomponent.Factory builder);

  /**
   * Extending AndroidInjector gives inject(ExoPlayerService), which fills the service's fields
   * from this subcomponent's bindings.
   */
  @Subcomponent
  public interface ExoPlayerServiceSubcomponent extends AndroidInjector<ExoPlayerService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ExoPlayerService> {
    }
  }
}
