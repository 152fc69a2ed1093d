package com.obdavex.mva.agegender.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CaptureGenderFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CaptureGenderFragment_GeneratedInjector {
  void injectCaptureGenderFragment(CaptureGenderFragment captureGenderFragment);
}
