/*
 * Supplies the three event tabs to a ViewPager. Each position maps to a new fragment and a
 * localized title, using the position constants from EventsViewPagerAdapterKt.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible tab's fragment reach the resumed
 * state.
 */
package com.obdavex.connections.features.events.main.presentation.view

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obdavex.connections.R
import com.obdavex.connections.features.events.calendar.presentation.view.CalendarFragment
import com.obdavex.connections.features.events.discover.presentation.view.DiscoverEventsFragment
import com.obdavex.connections.features.events.my.presentation.view.MyEventsFragment

class EventsViewPagerAdapter(
  val context: Context,
  fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  /**
   * Must match the three TAB_ constants. A larger count would reach the throwing else branches
   * below.
   */
  override fun getCount(): Int =
    3

  /**
   * The pager calls this only when no fragment for the position exists yet, so each branch builds
   * a fresh instance.
   */
  override fun getItem(position: Int): Fragment =
    when (position) {
      TAB_ALL_EVENTS ->
        DiscoverEventsFragment()
      TAB_GOING_EVENTS ->
        CalendarFragment()
      TAB_MY_EVENTS ->
        MyEventsFragment()
      else -> throw IllegalStateException(
        "Didn't expect amount of events section higher than 4"
      )
    }

  /**
   * Titles are read from resources on each call, so they follow the current locale.
   */
  override fun getPageTitle(position: Int): String =
    when (position) {
      TAB_ALL_EVENTS ->
        context.getString(R.string.events_discover_tab_title)
      TAB_GOING_EVENTS ->
        context.getString(R.string.events_going_tab_title)
      TAB_MY_EVENTS ->
        context.getString(R.string.events_my_tab_title)
      else -> throw IllegalStateException("Didn't expect another type of the tab in the events")
    }
}
