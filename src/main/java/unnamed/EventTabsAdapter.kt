/*
 * Supplies ViewPager2 pages, with kind choosing the set. Kind 0 shows an invite user listing and
 * an invite network listing for the event whose id is in argument. Any other kind shows two live
 * call pages for the network whose id is in argument. Both sets have two pages.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment
import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment
import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment

class EventTabsAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val argument: String,
    val kind: Int,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int =
        when (kind) {
            0 -> 2
            else -> 2
        }

    /**
     * Each fragment gets its data only through its arguments Bundle, which the framework keeps
     * when it recreates the fragment.
     */
    override fun createFragment(position: Int): Fragment =
        when (kind) {
            // Positions above 1 would get an empty Fragment, but an item count of 2 means only
            // positions 0 and 1 are requested.
            0 ->
                when (position) {
                    0 ->
                        EventInviteUserListingFragment().apply {
                            val bundle =
                                Bundle().apply {
                                    putString("event_id", argument)
                                }
                            arguments = bundle
                        }

                    1 ->
                        EventInviteNetworkListingFragment().apply {
                            val bundle =
                                Bundle().apply {
                                    putString("event_id", argument)
                                }
                            arguments = bundle
                        }

                    else -> Fragment()
                }
            else ->
                NetworkLiveCallsFragment().apply {
                    val bundle =
                        Bundle().apply {
                            // The page position is stored as the live call type, so pages 0 and 1
                            // differ only in this int.
                            putInt(" KEY_LIVE_CALL_TYPE", position)
                            putString("KEY_NETWORK_ID", argument)
                        }
                    arguments = bundle
                }
        }
}
