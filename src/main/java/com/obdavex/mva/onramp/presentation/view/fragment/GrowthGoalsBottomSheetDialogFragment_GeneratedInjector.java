package com.obdavex.mva.onramp.presentation.view.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GrowthGoalsBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GrowthGoalsBottomSheetDialogFragment_GeneratedInjector {
  void injectGrowthGoalsBottomSheetDialogFragment(GrowthGoalsBottomSheetDialogFragment growthGoalsBottomSheetDialogFragment);
}
