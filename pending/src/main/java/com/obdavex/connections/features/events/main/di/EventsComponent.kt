/*
 * Declares the Dagger graph that injects the events feature's activities and fragments. It joins
 * the listed feature modules with the bindings that ConnectionsComponent exposes, and that
 * component must be supplied when this one is built. Each screen calls its matching inject
 * overload. Any binding marked @ActivityScope is then shared by every screen injected through the
 * same component instance.
 */
package com.obdavex.connections.features.events.main.di

import com.obdavex.connections.core.di.ConnectionsComponent
import com.obdavex.connections.features.community.networks.di.MyNetworksModule
import com.obdavex.connections.features.events.calendar.di.CalendarModule
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.create_event.di.CreateEventModule
import com.obdavex.connections.features.events.create_event.presentation.view.main.CreateEventFragment
import com.obdavex.connections.features.events.create_event.presentation.view.main.UnsplashImageConfirmationFragment
import com.obdavex.connections.features.events.details.di.EventDetailsModule
import com.obdavex.connections.features.events.details.presentation.view.EventDetailsActivity
import com.obdavex.connections.features.events.discover.di.DiscoverModule
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.eventslist.di.EventsListModule
import com.obdavex.connections.features.events.eventslist.presentation.view.EventsListActivity
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.GuestsListsActivity
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment
import com.obdavex.connections.features.events.invite.di.EventInviteModule
import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment
import com.obdavex.connections.features.events.location_picker.di.EventLocationPickerModule
import com.obdavex.connections.features.events.location_picker.presentation.view.EventLocationPickerFragment
import com.obdavex.connections.features.events.main.presentation.view.EventsFragment
import com.obdavex.connections.features.events.my.di.MyEventsModule
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment
import com.obdavex.connections.features.profile.update_profile.di.UpdateProfileModule
import com.obdavex.mva.core.di.ActivityScope
import dagger.Component

@ActivityScope
@Component(
  dependencies = [ConnectionsComponent::class],
  modules = [
    DiscoverModule::class,
    EventsModule::class,
    MyEventsModule::class,
    EventDetailsModule::class,
    CalendarModule::class,
    EventsListModule::class,
    GuestsListsModule::class,
    MyNetworksModule::class,
    CreateEventModule::class,
    EventLocationPickerModule::class,
    EventInviteModule::class,
    UpdateProfileModule::class
  ]
)
/**
 * Any type a listed module needs but does not provide must be exposed by ConnectionsComponent or
 * bound by another listed module. A missing binding, or one type bound twice across these modules,
 * fails the build rather than at runtime.
 */
interface EventsComponent {
  fun inject(fragment: CalendarFragment)
  fun inject(activity: CreateEventFragment)
  fun inject(fragment: UnsplashImageConfirmationFragment)
  fun inject(activity: EventDetailsActivity)
  fun inject(fragment: DiscoverEventsFragment)
  fun inject(activity: EventsListActivity)
  fun inject(fragment: AttendingGuestsFragment)
  fun inject(activity: GuestsListsActivity)
  fun inject(fragment: InvitedGuestsFragment)
  fun inject(fragment: EventInviteFragment)
  fun inject(fregment: EventInviteNetworkListingFragment)
  fun inject(fragment: EventInviteUserListingFragment)
  fun inject(fragment: EventLocationPickerFragment)
  fun inject(fragment: EventsFragment)
  fun inject(fragment: MyEventsFragment)
}
