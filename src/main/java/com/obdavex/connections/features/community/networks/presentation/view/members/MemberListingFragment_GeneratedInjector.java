package com.obdavex.connections.features.community.networks.presentation.view.members;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MemberListingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MemberListingFragment_GeneratedInjector {
  void injectMemberListingFragment(MemberListingFragment memberListingFragment);
}
