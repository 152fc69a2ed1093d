package com.obdavex.connections.features.people.reportuser.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportUserBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportUserBottomSheetFragment_GeneratedInjector {
  void injectReportUserBottomSheetFragment(ReportUserBottomSheetFragment reportUserBottomSheetFragment);
}
