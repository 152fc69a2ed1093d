package com.obdavex.connections.features.events.createevent.presentation.view.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UnsplashImageConfirmationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UnsplashImageConfirmationFragment_GeneratedInjector {
  void injectUnsplashImageConfirmationFragment(UnsplashImageConfirmationFragment unsplashImageConfirmationFragment);
}
