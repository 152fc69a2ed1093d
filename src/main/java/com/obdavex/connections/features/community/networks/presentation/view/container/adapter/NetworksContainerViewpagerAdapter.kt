/*
 * Drives the networks container pager, which shows either two tabs (All, Discover) or four (All,
 * Location, Program, Discover), depending on showFilterTabs. getFragmentKey turns positions into
 * fixed keys, and those keys also serve as item ids, so FragmentStateAdapter can keep existing
 * fragments when the filter tabs appear or disappear. notifyItemChange is the only way to switch
 * modes, and it posts the matching insert or remove. getDiscoverTabIndex follows where Discover
 * ends up.
 */
package com.obdavex.connections.features.community.networks.presentation.view.container.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.presentation.view.discover.DiscoverNetworksFragment
import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment

class NetworksContainerViewpagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fm, lifecycle) {

    /**
     * Starts as false, so the pager first shows the two-tab layout.
     */
    private var showFilterTabs = false

    companion object {
        const val FRAGMENT_KEY_ALL = 0
        const val FRAGMENT_KEY_LOCATION = 1
        const val FRAGMENT_KEY_PROGRAM = 2
        const val FRAGMENT_KEY_DISCOVER = 3
    }

    // Without filter tabs only "All" and "Discover" are shown
    private fun getFragmentKey(position: Int): Int {
        return when {
            showFilterTabs -> {
                when(position){
                    0 -> FRAGMENT_KEY_ALL
                    1 -> FRAGMENT_KEY_LOCATION
                    2 -> FRAGMENT_KEY_PROGRAM
                    3 -> FRAGMENT_KEY_DISCOVER
                    else -> -1
                }
            }
            else -> {
                when(position){
                    0 -> FRAGMENT_KEY_ALL
                    1 -> FRAGMENT_KEY_DISCOVER
                    else -> -1
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return if (showFilterTabs) {
            4
        } else {
            2
        }
    }

    /**
     * Keys are used instead of positions: Discover keeps id 3 whether it sits at position 1 or 3,
     * so its fragment is reused after a switch.
     */
    override fun getItemId(position: Int): Long {
        return getFragmentKey(position).toLong()
    }

    /**
     * Must agree with getItemId for the current mode, so the ids of hidden filter tabs return
     * false and their fragments are dropped.
     */
    override fun containsItem(itemId: Long): Boolean {
        return if (showFilterTabs) {
            itemId in FRAGMENT_KEY_ALL.toLong()..FRAGMENT_KEY_DISCOVER.toLong()
        } else {
            itemId == FRAGMENT_KEY_ALL.toLong() || itemId == FRAGMENT_KEY_DISCOVER.toLong()
        }
    }

    override fun createFragment(position: Int): Fragment {
        return when (getFragmentKey(position)) {
            FRAGMENT_KEY_ALL ->    NetworksListFragment.newInstance(null)
            FRAGMENT_KEY_LOCATION ->    NetworksListFragment.newInstance(NetworkType.LOCATION)
            FRAGMENT_KEY_PROGRAM -> NetworksListFragment.newInstance(NetworkType.PRODUCT)
            FRAGMENT_KEY_DISCOVER -> DiscoverNetworksFragment()
            else -> Fragment()
        }
    }

    fun notifyItemChange(showFilterTabs: Boolean) {
        // Skipping an unchanged value avoids posting an insert or remove that would not match the
        // item count.
        if (this.showFilterTabs != showFilterTabs) {
            this.showFilterTabs = showFilterTabs
            // The two filter tabs sit at positions 1 and 2
            if (showFilterTabs) {
                notifyItemRangeInserted(1, 2)
            } else {
                notifyItemRangeRemoved(1, 2)
            }
        }
    }

    fun getDiscoverTabIndex(): Int {
        return if (showFilterTabs) 3 else 1
    }

}
