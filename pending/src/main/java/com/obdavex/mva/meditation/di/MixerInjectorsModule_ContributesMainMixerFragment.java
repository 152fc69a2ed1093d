/*
 * Registers MainMixerFragment with dagger.android. A subcomponent injects the fragment, and its
 * factory is bound into the map of injector factories keyed by MainMixerFragment.class, which is
 * how an injection request for that fragment finds its injector.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.presentation.ui.MainMixerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MixerInjectorsModule_ContributesMainMixerFragment.MainMixerFragmentSubcomponent.class
)
public abstract class MixerInjectorsModule_ContributesMainMixerFragment {
  /**
   * Private, so the module is never instantiated; only its annotations and abstract binding are
   * used.
   */
  private MixerInjectorsModule_ContributesMainMixerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(MainMixerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainMixerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MainMixerFragmentSubcomponent extends AndroidInjector<MainMixerFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainMixerFragment> {
    }
  }
}
