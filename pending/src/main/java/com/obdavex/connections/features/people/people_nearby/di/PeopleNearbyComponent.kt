/*
 * Declares the Dagger graph for the people-nearby screens: it builds PeopleNearbyModule's objects
 * under ActivityScope on top of bindings exported by ConnectionsComponent, so one instance of each
 * scoped object exists per component. The three overloaded inject methods fill the fields of the
 * activity and both fragments.
 */
package com.obdavex.connections.features.people.people_nearby.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyActivity
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbyFragment
import com.obdavex.connections.features.people.people_nearby.presentation.PeopleNearbySectionFragment
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(dependencies = [ConnectionsComponent::class], modules = [PeopleNearbyModule::class])
interface PeopleNearbyComponent {
  fun inject(fragment: PeopleNearbySectionFragment)
  fun inject(activity: PeopleNearbyActivity)
  fun inject(fragment: PeopleNearbyFragment)
}
