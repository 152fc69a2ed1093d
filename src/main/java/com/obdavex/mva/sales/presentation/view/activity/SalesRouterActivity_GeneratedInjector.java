package com.obdavex.mva.sales.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalesRouterActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalesRouterActivity_GeneratedInjector {
  void injectSalesRouterActivity(SalesRouterActivity salesRouterActivity);
}
