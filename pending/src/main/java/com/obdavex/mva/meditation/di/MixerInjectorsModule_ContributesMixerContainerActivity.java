/*
 * Registers MixerContainerActivity with dagger.android by declaring an injector subcomponent for
 * it and adding that subcomponent's factory to the class-keyed map of injector factories.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.presentation.ui.MixerContainerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MixerInjectorsModule_ContributesMixerContainerActivity.MixerContainerActivitySubcomponent.class
)
public abstract class MixerInjectorsModule_ContributesMixerContainerActivity {
  private MixerInjectorsModule_ContributesMixerContainerActivity() {
  }

  /**
   * The entry's key is MixerContainerActivity.class. A second binding with the same key in one
   * component would be a duplicate map key, so each class is contributed only once.
   */
  @Binds
  @IntoMap
  @ClassKey(MixerContainerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MixerContainerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MixerContainerActivitySubcomponent extends AndroidInjector<MixerContainerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MixerContainerActivity> {
    }
  }
}
