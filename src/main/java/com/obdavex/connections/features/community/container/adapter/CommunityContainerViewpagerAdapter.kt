/*
 * ViewPager2 adapter for the two community pages, feed at position 0 and people at position 1,
 * creating each fragment when the pager first needs it.
 */
package com.obdavex.connections.features.community.container.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment
import com.obdavex.connections.features.people.people_tab.presentation.PeopleFragment

/**
 * communities container viewpager2 adapter
 */

class CommunityContainerViewpagerAdapter(
  fm: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

  override fun getItemCount(): Int = 2

  /**
   * Other positions fall back to an empty Fragment, though the count of 2 keeps the pager asking
   * only for 0 and 1.
   */
  override fun createFragment(position: Int): Fragment = when (position) {
    FRAGMENT_KEY_FEED -> PostFeedFragment.communityInstance()
    FRAGMENT_KEY_PEOPLE -> PeopleFragment.newInstance()
    else -> Fragment()
  }

  companion object {
    const val FRAGMENT_KEY_FEED = 0
    const val FRAGMENT_KEY_PEOPLE = 1
  }
}
