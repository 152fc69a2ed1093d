/*
 * Wraps one of three static NetworksListFragment helpers in a Function0 bound to a given fragment,
 * so the work runs only when invoke is called. Variant 0 calls navigateToDiscoverTab and 1 calls
 * provideViewModelFactory. Any other value calls createPaginationHandler. The helper's return
 * value is passed back unchanged.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.list.NetworksListFragment;

import kotlin.jvm.functions.Function0;

public final class FragmentAccessor implements Function0 {
    public final int variant;
    public final NetworksListFragment fragment;

    public FragmentAccessor(NetworksListFragment networksListFragment, int i) {
        this.variant = i;
        this.fragment = networksListFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        NetworksListFragment networksListFragment = this.fragment;
        switch (i) {
            case 0:
                return NetworksListFragment.navigateToDiscoverTab(networksListFragment);
            case 1:
                return NetworksListFragment.provideViewModelFactory(networksListFragment);
            default:
                return NetworksListFragment.createPaginationHandler(networksListFragment);
        }
    }
}
