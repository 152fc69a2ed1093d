/*
 * Dagger component for the friend request list screen, with one instance per activity scope. It
 * combines three modules with the bindings that ConnectionsComponent exposes, so that component
 * must be supplied when this one is built.
 */
package com.obdavex.connections.features.people.friend_requests.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.people.friend_requests.presentation.FriendsRequestListFragment
import com.obdavex.connections.features.people.people_tab.di.PeopleModule
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(
  dependencies = [ConnectionsComponent::class],
  modules = [
    FriendsRequestModule::class,
    ViewableProfileModule::class,
    PeopleModule::class
  ]
)
interface FriendsRequestComponent {
  /**
   * Fills the fragment's injected fields; they stay uninitialised until this runs.
   */
  fun inject(fragment: FriendsRequestListFragment)
}
