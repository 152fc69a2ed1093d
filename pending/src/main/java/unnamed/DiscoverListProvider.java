/*
 * Turns one DiscoverNetworkListFragment into three lazy factories, chosen by mode: 0 gives the
 * view model factory, 1 the network adapter and anything else the layout manager. Each call of
 * invoke runs the chosen static helper again.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.discoverseeall.DiscoverNetworkListFragment;

import kotlin.jvm.functions.Function0;

public final class DiscoverListProvider implements Function0 {
    public final int mode;
    public final DiscoverNetworkListFragment fragment;

    public DiscoverListProvider(DiscoverNetworkListFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        switch (mode) {
            case 0:
                return DiscoverNetworkListFragment.createViewModelFactory(fragment);
            case 1:
                return DiscoverNetworkListFragment.createNetworkAdapter(fragment);
            // Any mode other than 0 and 1 builds the layout manager.
            default:
                return DiscoverNetworkListFragment.createLayoutManager(fragment);
        }
    }

}
