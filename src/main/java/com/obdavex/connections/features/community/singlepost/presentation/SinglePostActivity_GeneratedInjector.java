package com.obdavex.connections.features.community.singlepost.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SinglePostActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SinglePostActivity_GeneratedInjector {
  void injectSinglePostActivity(SinglePostActivity singlePostActivity);
}
