package com.obdavex.mva.series.presentation.ui.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SeriesCategoryFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SeriesCategoryFragment_GeneratedInjector {
  void injectSeriesCategoryFragment(SeriesCategoryFragment seriesCategoryFragment);
}
