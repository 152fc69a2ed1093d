package com.obdavex.connections.features.people.friends.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FriendsListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FriendsListActivity_GeneratedInjector {
  void injectFriendsListActivity(FriendsListActivity friendsListActivity);
}
