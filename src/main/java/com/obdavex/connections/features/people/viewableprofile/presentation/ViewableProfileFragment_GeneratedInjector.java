package com.obdavex.connections.features.people.viewableprofile.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewableProfileFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewableProfileFragment_GeneratedInjector {
  void injectViewableProfileFragment(ViewableProfileFragment viewableProfileFragment);
}
