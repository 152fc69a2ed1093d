package com.obdavex.mva.ui.compose.reminder.ui.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakeCommitmentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MakeCommitmentActivity_GeneratedInjector {
  void injectMakeCommitmentActivity(MakeCommitmentActivity makeCommitmentActivity);
}
