package com.obdavex.mva.sales.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SalesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SalesActivity_GeneratedInjector {
  void injectSalesActivity(SalesActivity salesActivity);
}
