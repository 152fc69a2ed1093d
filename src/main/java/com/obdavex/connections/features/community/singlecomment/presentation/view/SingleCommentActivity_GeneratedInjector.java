package com.obdavex.connections.features.community.singlecomment.presentation.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SingleCommentActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SingleCommentActivity_GeneratedInjector {
  void injectSingleCommentActivity(SingleCommentActivity singleCommentActivity);
}
