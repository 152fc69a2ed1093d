/*
 * Supplies a two-page ViewPager2 for one event: page 0 lists users to invite and page 1 lists
 * networks, both built from the event id passed to the adapter.
 */
package com.obdavex.connections.features.events.invite.presentation.view.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment

class EventInviteViewpagerAdapter(
  fm: FragmentManager,
  lifecycle: Lifecycle,
  private val eventId: String,
) : FragmentStateAdapter(fm, lifecycle) {

  override fun getItemCount(): Int {
    // Must match the positions handled in createFragment; any position above 1 gets an empty plain
    // Fragment.
    return 2
  }

  override fun createFragment(position: Int): Fragment {
    return when (position) {
      0 -> EventInviteUserListingFragment.newInstance(eventId)
      1 -> EventInviteNetworkListingFragment.newInstance(eventId)
      else -> Fragment()
    }
  }
}
