package com.obdavex.mva.quests.questconsumption.consumption.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LessonCompletionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LessonCompletionActivity_GeneratedInjector {
  void injectLessonCompletionActivity(LessonCompletionActivity lessonCompletionActivity);
}
