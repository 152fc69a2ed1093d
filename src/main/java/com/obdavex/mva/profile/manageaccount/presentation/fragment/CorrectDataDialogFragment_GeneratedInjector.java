package com.obdavex.mva.profile.manageaccount.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CorrectDataDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CorrectDataDialogFragment_GeneratedInjector {
  void injectCorrectDataDialogFragment(CorrectDataDialogFragment correctDataDialogFragment);
}
