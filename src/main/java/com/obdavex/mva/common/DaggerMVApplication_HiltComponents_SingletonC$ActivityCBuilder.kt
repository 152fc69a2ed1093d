/*
 * Collects the Activity that an activity-scoped Hilt component needs, then builds that component
 * under the singleton and activity-retained parents it was created with. Callers must call
 * activity() before build(). Each build() makes a new component with fresh module instances.
 */
package com.obdavex.mva.common

import android.app.Activity
import com.obdavex.connections.features.events.calendar.di.CalendarModule
import com.obdavex.connections.features.events.create_event.di.CreateEventModule
import com.obdavex.connections.features.events.guestlists.di.GuestsListsModule
import com.obdavex.connections.features.events.my.di.MyEventsModule
import com.obdavex.connections.features.people.people_nearby.di.PeopleNearbyModule
import com.obdavex.mva.analytics.di.TrackingV2Module
import unnamed.ReportPostModule
internal class `DaggerMVApplication_HiltComponents_SingletonC$ActivityCBuilder` private constructor(
  private val singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
  private val activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`
) : MVApplication_HiltComponents.ActivityC.Builder {
  /**
   * Stays null until activity() is called. build() checks this field, so it is what enforces the
   * call order.
   */
  private var activity: Activity? = null

  // The extra argument only selects this entry point; its value is not used.
  constructor(
    singletonCImpl: `DaggerMVApplication_HiltComponents_SingletonC$SingletonCImpl`,
    activityRetainedCImpl: `DaggerMVApplication_HiltComponents_SingletonC$ActivityRetainedCImpl`,
    marker: Int
  ) : this(singletonCImpl, activityRetainedCImpl)

  /**
   * Overwrites any earlier activity and returns this builder so the call can chain into build().
   */
  override fun activity(activity: Activity): `DaggerMVApplication_HiltComponents_SingletonC$ActivityCBuilder` {
    this.activity = activity
    return this
  }

  override fun build(): MVApplication_HiltComponents.ActivityC {
    // With no activity set, this throws IllegalStateException with the message
    // "android.app.Activity must be set".
    checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
    return `DaggerMVApplication_HiltComponents_SingletonC$ActivityCImpl`(singletonCImpl, activityRetainedCImpl,
        CalendarModule(), CreateEventModule(), GuestsListsModule(), MyEventsModule(), PeopleNearbyModule(),
        ReportPostModule(), TrackingV2Module(), activity!!)
  }
}
