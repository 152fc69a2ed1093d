/*
 * Supplies the pages of a network's details pager, with the tab order taken from the Tab enum's
 * declaration order. getItemCount and createFragment both index into Tab.values(), and each page
 * is built for the networkId passed to the constructor.
 */
package com.obdavex.connections.features.community.networks.presentation.view.details.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.connections.features.community.networks.presentation.view.topics.TopicsListFragment
import com.obdavex.connections.features.community.newsfeed.presentation.view.PostFeedFragment

class NetworksDetailsViewpagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    private val networkId: String
) : FragmentStateAdapter(fm, lifecycle) {

    enum class Tab {
        POST_FEED_FRAGMENT,
        TOPIC_LIST_FRAGMENT
    }

    override fun getItemCount(): Int {
        return Tab.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // A position at or beyond Tab.values().size would throw here, so it relies on ViewPager2
        // asking only for positions below getItemCount.
        return when (Tab.values()[position]) {
            Tab.POST_FEED_FRAGMENT -> PostFeedFragment.networkInstance(networkId)
            Tab.TOPIC_LIST_FRAGMENT -> TopicsListFragment.newInstance(networkId)
        }
    }

}
