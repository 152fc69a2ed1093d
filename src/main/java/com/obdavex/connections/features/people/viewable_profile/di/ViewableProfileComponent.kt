/*
 * Dagger component scoped to an activity that merges this feature's module with PeopleModule and
 * takes every other binding from ConnectionsComponent, which has to be supplied when the component
 * is built.
 */
package com.obdavex.connections.features.people.viewable_profile.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.people.blocked_users.presentation.BlockedUsersActivity
import com.obdavex.connections.features.people.people_tab.di.PeopleModule
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileFragment
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(
  dependencies = [ConnectionsComponent::class],
  modules = [ViewableProfileModule::class, PeopleModule::class]
)
/**
 * Builds and injects the profile fragment and the blocked-users activity, whose fields draw on the
 * same scoped graph.
 */
interface ViewableProfileComponent {
  fun inject(viewableProfileFragment: ViewableProfileFragment)

  fun inject(blockedUsersActivity: BlockedUsersActivity)
}
