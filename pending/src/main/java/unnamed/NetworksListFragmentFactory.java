/*
 * Creates a NetworksListFragment whose arguments Bundle carries the given NetworkType as a
 * Serializable under "network_type".
 */
package unnamed;

import android.os.Bundle;

import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment;

public final class NetworksListFragmentFactory {
    public static NetworksListFragment newInstance(NetworkType networkType) {
        Bundle bundle = new Bundle();
        // Whatever reads the arguments must use this same key.
        bundle.putSerializable("network_type", networkType);
        NetworksListFragment networksListFragment = new NetworksListFragment();
        networksListFragment.setArguments(bundle);
        return networksListFragment;
    }
}
