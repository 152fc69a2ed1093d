package com.obdavex.connections.features.people.friends.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendsListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FriendsListFragment_GeneratedInjector {
  void injectFriendsListFragment(FriendsListFragment friendsListFragment);
}
