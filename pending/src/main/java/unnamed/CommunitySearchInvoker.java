/*
 * Defers one of three tab selections on a CommunitySearchActivity until it is invoked, chosen by a
 * fixed action code.
 */
package unnamed;

import com.obdavex.connections.features.search.view.CommunitySearchActivity;

import kotlin.jvm.functions.Function0;

public final class CommunitySearchInvoker implements Function0 { public final int action; public final CommunitySearchActivity activity; public final SearchMode searchMode;
    public CommunitySearchInvoker(CommunitySearchActivity communitySearchActivity, SearchMode searchMode, int i) { this.action = i; this.activity = communitySearchActivity; this.searchMode = searchMode; }
    /**
     * Action 0 selects networks and 1 selects all; any other value falls through to the people
     * tab. The activity method's result is returned as is.
     */
    @Override
    public final Object invoke() { switch (this.action) { case 0: return CommunitySearchActivity.selectNetworksTab(this.activity, this.searchMode); case 1: return CommunitySearchActivity.selectAllTab(this.activity, this.searchMode); default: return CommunitySearchActivity.selectPeopleTab(this.activity, this.searchMode); } }
}
