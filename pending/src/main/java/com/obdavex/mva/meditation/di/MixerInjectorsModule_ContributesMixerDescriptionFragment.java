/*
 * Registers MixerDescriptionFragment with dagger.android. The subcomponent declared here performs
 * the field injection, and the binding below makes its factory reachable through the map of
 * injector factories under MixerDescriptionFragment.class.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.presentation.ui.MixerDescriptionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MixerInjectorsModule_ContributesMixerDescriptionFragment.MixerDescriptionFragmentSubcomponent.class
)
public abstract class MixerInjectorsModule_ContributesMixerDescriptionFragment {
  private MixerInjectorsModule_ContributesMixerDescriptionFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MixerDescriptionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MixerDescriptionFragmentSubcomponent.Factory builder);

  /**
   * Bindings needed only by this fragment belong in this subcomponent, which extends
   * AndroidInjector and so exposes inject(MixerDescriptionFragment).
   */
  @Subcomponent
  public interface MixerDescriptionFragmentSubcomponent extends AndroidInjector<MixerDescriptionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MixerDescriptionFragment> {
    }
  }
}
