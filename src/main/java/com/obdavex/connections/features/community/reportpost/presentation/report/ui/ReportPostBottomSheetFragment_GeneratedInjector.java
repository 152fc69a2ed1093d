package com.obdavex.connections.features.community.reportpost.presentation.report.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReportPostBottomSheetFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReportPostBottomSheetFragment_GeneratedInjector {
  void injectReportPostBottomSheetFragment(ReportPostBottomSheetFragment reportPostBottomSheetFragment);
}
