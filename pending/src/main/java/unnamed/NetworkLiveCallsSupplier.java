/*
 * Supplies one of four `NetworkLiveCallsFragment` results on demand, chosen by the `which` code.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveCallsFragment;

import kotlin.jvm.functions.Function0;

public final class NetworkLiveCallsSupplier implements Function0 {
    public final int which;
    public final NetworkLiveCallsFragment fragment;

    public NetworkLiveCallsSupplier(NetworkLiveCallsFragment networkLiveCallsFragment, int which) {
        this.which = which;
        this.fragment = networkLiveCallsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Codes 0 to 2 call the load-more, view-model-factory and pagination-handler accessors.
        // Any other value creates the RSVP dialog handler.
        switch (this.which) {
            case 0:
                return NetworkLiveCallsFragment.access$loadMoreEvents(this.fragment);
            case 1:
                return NetworkLiveCallsFragment.access$provideViewModelFactory(this.fragment);
            case 2:
                return NetworkLiveCallsFragment.access$createPaginationHandler(this.fragment);
            default:
                return NetworkLiveCallsFragment.access$createRsvpDialogHandler(this.fragment);
        }
    }
}
