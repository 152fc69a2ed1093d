/*
 * Dagger component with activity scope that injects PeopleFragment from PeopleModule and
 * ViewableProfileModule, taking further bindings from ConnectionsComponent, which must be supplied
 * as a dependency when the component is built.
 */
package com.obdavex.connections.features.people.people_tab.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment
import com.obdavex.connections.features.people.viewable_profile.di.ViewableProfileModule
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(
  dependencies = [ConnectionsComponent::class],
  modules = [
    PeopleModule::class,
    ViewableProfileModule::class
  ]
)
interface PeopleComponent {
  fun inject(fragment: PeopleFragment)
}
