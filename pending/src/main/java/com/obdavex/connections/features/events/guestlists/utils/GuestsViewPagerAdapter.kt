/*
 * Supplies the two guest-list tabs of an event to a ViewPager: position 0 shows the attending
 * guests and position 1 the invited guests, both built for the same event id, while any other
 * position fails through error().
 */
package com.obdavex.connections.features.events.guestlists.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.obdavex.connections.R
import com.obdavex.connections.features.events.guestlists.presentation.view.AttendingGuestsFragment
import com.obdavex.connections.features.events.guestlists.presentation.view.InvitedGuestsFragment

/**
 * Tab positions double as page indexes, so getItem and getPageTitle must use the same values and
 * getCount must cover both.
 */
const val TAB_ATTENDING_GUESTS = 0
const val TAB_INVITED_GUESTS = 1

internal class GuestsViewPagerAdapter(
  val context: Context,
  private val eventId: String,
  fragmentManager: FragmentManager
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

  override fun getItem(position: Int): Fragment {
    return when (position) {
      TAB_ATTENDING_GUESTS -> AttendingGuestsFragment(eventId)
      TAB_INVITED_GUESTS -> InvitedGuestsFragment(eventId)
      else -> error("Didn't expect amount of guests section higher than 2")
    }
  }

  override fun getPageTitle(position: Int): String {
    return when (position) {
      TAB_INVITED_GUESTS -> {
        // The empty string fills the format argument of each title resource.
        context.getString(R.string.invited_guests_tab, "")
      }
      TAB_ATTENDING_GUESTS -> {
        context.getString(R.string.attending_guests_tab, "")
      }
      else -> error("Didn't expect another type of the tab in the guests lists")
    }
  }

  override fun getCount(): Int {
    return 2
  }
}
