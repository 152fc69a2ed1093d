package com.obdavex.mva.profile.library.enrolled.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EnrolledQuestActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EnrolledQuestActivity_GeneratedInjector {
  void injectEnrolledQuestActivity(EnrolledQuestActivity enrolledQuestActivity);
}
