package com.obdavex.mva.ui.compose.reminder.ui.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestCalendarBottomSheetDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuestCalendarBottomSheetDialogFragment_GeneratedInjector {
  void injectQuestCalendarBottomSheetDialogFragment(QuestCalendarBottomSheetDialogFragment questCalendarBottomSheetDialogFragment);
}
