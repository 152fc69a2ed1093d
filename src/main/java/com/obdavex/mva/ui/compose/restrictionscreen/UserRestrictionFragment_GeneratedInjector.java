package com.obdavex.mva.ui.compose.restrictionscreen;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UserRestrictionFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UserRestrictionFragment_GeneratedInjector {
  void injectUserRestrictionFragment(UserRestrictionFragment userRestrictionFragment);
}
