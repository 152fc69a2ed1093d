package com.obdavex.connections.features.people.friendrequests.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendsRequestListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendsRequestListFragment_GeneratedInjector {
  void injectFriendsRequestListFragment(FriendsRequestListFragment friendsRequestListFragment);
}
