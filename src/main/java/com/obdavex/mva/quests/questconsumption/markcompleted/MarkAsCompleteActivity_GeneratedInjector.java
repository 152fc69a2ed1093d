package com.obdavex.mva.quests.questconsumption.markcompleted;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MarkAsCompleteActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MarkAsCompleteActivity_GeneratedInjector {
  void injectMarkAsCompleteActivity(MarkAsCompleteActivity markAsCompleteActivity);
}
