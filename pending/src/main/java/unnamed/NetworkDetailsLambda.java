/*
 * A no-argument action bound to an activity and its UI state. It chooses one of six static
 * activity methods by type and returns that method's result.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity;

import kotlin.jvm.functions.Function0;

public final class NetworkDetailsLambda implements Function0 {
    /**
     * 0 opens past calls, 1 live calls, 2 announcements, 3 refreshes announcements and 4 starts a
     * new post. Any other value opens upcoming calls.
     */
    public final int type;
    public final NetworkDetailsActivity activity;
    public final NetworkDetailsUiState details;

    public NetworkDetailsLambda(NetworkDetailsActivity networkDetailsActivity, NetworkDetailsUiState networkDetailsUiState, int i) {
        this.type = i;
        this.activity = networkDetailsActivity;
        this.details = networkDetailsUiState;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        switch (i) {
            case 0: {
                return NetworkDetailsActivity.openPastCalls(this.activity, this.details);
            }
            case 1: {
                return NetworkDetailsActivity.openLiveCalls(this.activity, this.details);
            }
            case 2: {
                return NetworkDetailsActivity.openAnnouncementsFromState(this.activity, this.details);
            }
            case 3: {
                return NetworkDetailsActivity.refreshAnnouncements(this.activity, this.details);
            }
            case 4: {
                return NetworkDetailsActivity.startWritePost(this.activity, this.details);
            }
        }
        // Fallback for every type outside 0 to 4, negatives included.
        return NetworkDetailsActivity.openUpcomingCalls(this.activity, this.details);
    }
}
