package com.obdavex.connections.features.community.networks.networkdetails;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StartProgramBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface StartProgramBottomSheetFragment_GeneratedInjector {
  void injectStartProgramBottomSheetFragment(StartProgramBottomSheetFragment startProgramBottomSheetFragment);
}
