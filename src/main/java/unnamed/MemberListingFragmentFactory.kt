/*
 * Builds a MemberListingFragment and sets its arguments before returning it: the network id goes
 * under "network_id" and the user count under "user_count", both in one Bundle.
 */
package unnamed

import android.os.Bundle
import com.obdavex.connections.features.community.networks.presentation.view.members.MemberListingFragment

class MemberListingFragmentFactory {
    companion object {
        @JvmStatic
        fun create(userCount: Int, networkId: String): MemberListingFragment {
            val args = Bundle().apply {
                putString("network_id", networkId)
                putInt("user_count", userCount)
            }
            return MemberListingFragment().apply {
                arguments = args
            }
        }
    }
}
