/*
 * Routes one kind of value from the networks list screen to a static handler on
 * NetworksListFragment, passing the captured fragment first. Variant 0 handles a
 * NetworksListEvent, 1 a Boolean, and any other value an AudienceViewState.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment;

import kotlin.jvm.functions.Function1;

public final class NetworksListCallback implements Function1 {
    // selects which fragment handler invoke() calls
    public final int variant;
    public final NetworksListFragment fragment;

    public NetworksListCallback(NetworksListFragment networksListFragment, int variant) {
        this.variant = variant;
        this.fragment = networksListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast per branch, so a value of another type for the chosen variant
        // throws ClassCastException.
        switch (this.variant) {
            case 0:
                return NetworksListFragment.handleListEvent(this.fragment, (NetworksListEvent) obj);
            case 1:
                return NetworksListFragment.handleToggle(this.fragment, (Boolean) obj);
            default:
                return NetworksListFragment.handleAudienceState(this.fragment, (AudienceViewState) obj);
        }
    }
}
