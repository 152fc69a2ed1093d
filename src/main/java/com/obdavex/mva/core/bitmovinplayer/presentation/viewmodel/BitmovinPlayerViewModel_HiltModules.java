/*
 * Registers BitmovinPlayerViewModel with Hilt's view-model map in two parts. KeyModule, installed
 * in the activity-retained component, contributes a key-set entry that marks the view model as
 * present. BindsModule, installed in the view-model component, binds the concrete view model as a
 * ViewModel in the map.
 */
package com.obdavex.mva.core.bitmovinplayer.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = BitmovinPlayerViewModel.class
)
public final class BitmovinPlayerViewModel_HiltModules {
  private BitmovinPlayerViewModel_HiltModules() {}

  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {}

    @HiltViewModelMap
    public abstract ViewModel binds(BitmovinPlayerViewModel vm);
  }
}
