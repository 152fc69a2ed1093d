/*
 * Registers MixerSoundsFragment with dagger.android. An injector subcomponent is declared for it,
 * and that subcomponent's factory is placed in the class-keyed map from which the fragment's
 * injector is looked up.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.presentation.ui.MixerSoundsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MixerInjectorsModule_ContributesMixerSoundsFragment.MixerSoundsFragmentSubcomponent.class
)
public abstract class MixerInjectorsModule_ContributesMixerSoundsFragment {
  private MixerInjectorsModule_ContributesMixerSoundsFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MixerSoundsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MixerSoundsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MixerSoundsFragmentSubcomponent extends AndroidInjector<MixerSoundsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MixerSoundsFragment> {
    }
  }
}
