/*
 * One Function1 that dispatches to one of six static SearchNetworkFragment methods, chosen by
 * type, and returns whatever that method returns.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.presentation.view.search.SearchNetworkFragment;

import kotlin.jvm.functions.Function1;

public final class SearchNetworkCallback implements Function1 {
    public final int type;
    public final SearchNetworkFragment fragment;

    public SearchNetworkCallback(SearchNetworkFragment searchNetworkFragment, int i2) {
        this.type = i2;
        this.fragment = searchNetworkFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Codes 0, 1 and 4 and the default cast the argument to FragmentSearchNetworkBinding, code
        // 2 to Integer and code 3 to AudienceViewState. A mismatched argument throws
        // ClassCastException, and any code outside 0 to 4 reaches hideKeyboard.
        switch (this.type) {
            case 0:
                return SearchNetworkFragment.initViews(this.fragment, (FragmentSearchNetworkBinding) obj);
            case 1:
                return SearchNetworkFragment.observeSearch(this.fragment, (FragmentSearchNetworkBinding) obj);
            case 2:
                return SearchNetworkFragment.onItemSelected(this.fragment, (Integer) obj);
            case 3:
                return SearchNetworkFragment.onAudienceStateChanged(this.fragment, (AudienceViewState) obj);
            case 4:
                return SearchNetworkFragment.showEmptyState(this.fragment, (FragmentSearchNetworkBinding) obj);
            default:
                return SearchNetworkFragment.hideKeyboard(this.fragment, (FragmentSearchNetworkBinding) obj);
        }
    }
}
