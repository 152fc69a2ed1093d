package com.obdavex.connections.features.events.locationpicker.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EventLocationPickerFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface EventLocationPickerFragment_GeneratedInjector {
  void injectEventLocationPickerFragment(EventLocationPickerFragment eventLocationPickerFragment);
}
