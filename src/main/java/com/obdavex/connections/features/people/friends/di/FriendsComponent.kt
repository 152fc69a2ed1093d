/*
 * Dagger component, one per activity scope, that builds the friends list graph from FriendsModule,
 * ViewableProfileModule and PeopleModule plus what ConnectionsComponent exposes, and fills
 * FriendsListFragment's injected fields.
 */
package com.obdavex.connections.features.people.friends.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.people.friends.presentation.FriendsListFragment
import com.obdavex.connections.features.people.people_tab.di.PeopleModule
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(
  modules = [FriendsModule::class, ViewableProfileModule::class, PeopleModule::class],
  dependencies = [ConnectionsComponent::class]
)
interface FriendsComponent {
  /**
   * The fragment's injected fields stay unset until this is called on it.
   */
  fun inject(fragment: FriendsListFragment)
}
