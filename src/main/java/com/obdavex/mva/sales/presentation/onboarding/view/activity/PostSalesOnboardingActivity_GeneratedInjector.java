package com.obdavex.mva.sales.presentation.onboarding.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostSalesOnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PostSalesOnboardingActivity_GeneratedInjector {
  void injectPostSalesOnboardingActivity(PostSalesOnboardingActivity postSalesOnboardingActivity);
}
