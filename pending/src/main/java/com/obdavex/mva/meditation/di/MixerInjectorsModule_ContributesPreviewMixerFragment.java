/*
 * Registers PreviewMixerFragment with dagger.android. An injector subcomponent is declared for it,
 * and that subcomponent's factory is added to the map of injector factories under
 * PreviewMixerFragment.class.
 */
package com.obdavex.mva.meditation.di;

import com.obdavex.mva.meditation.mixer.presentation.ui.PreviewMixerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MixerInjectorsModule_ContributesPreviewMixerFragment.PreviewMixerFragmentSubcomponent.class
)
public abstract class MixerInjectorsModule_ContributesPreviewMixerFragment {
  private MixerInjectorsModule_ContributesPreviewMixerFragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PreviewMixerFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PreviewMixerFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PreviewMixerFragmentSubcomponent extends AndroidInjector<PreviewMixerFragment> {
    /**
     * The factory takes the fragment instance and returns the injector that fills its fields; the
     * binding above exposes it under the generic AndroidInjector.Factory type.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreviewMixerFragment> {
    }
  }
}
