/*
 * One-argument callback that takes a String and forwards it, with the captured activity and UI
 * state, to a static NetworkDetailsActivity method. caseId 0 selects loadTopicAccess and any other
 * number selects reloadAnnouncements; the callback returns that method's result.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity;

import kotlin.jvm.functions.Function1;

public final class NetworkDetailsCallback implements Function1 {

    public final int caseId;
    public final NetworkDetailsActivity activity;
    public final NetworkDetailsUiState target;

    public NetworkDetailsCallback(NetworkDetailsActivity networkDetailsActivity, NetworkDetailsUiState networkDetailsUiState, int caseId) {
        this.caseId = caseId;
        this.activity = networkDetailsActivity;
        this.target = networkDetailsUiState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                NetworkDetailsUiState networkDetailsUiState = this.target;
                // An argument that is not a String throws ClassCastException.
                String str = (String) obj;
                return NetworkDetailsActivity.loadTopicAccess(activity, networkDetailsUiState, str);
            default:
                // Both branches pass the same captured state; only the target method differs.
                NetworkDetailsUiState networkDetailsUiState2 = this.target;
                String str2 = (String) obj;
                return NetworkDetailsActivity.reloadAnnouncements(activity, networkDetailsUiState2, str2);
        }
    }
}
