package com.obdavex.mva.profile.manageaccount.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DownloadDataDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DownloadDataDialogFragment_GeneratedInjector {
  void injectDownloadDataDialogFragment(DownloadDataDialogFragment downloadDataDialogFragment);
}
