/*
 * Deferred zero-argument action that, when invoked, runs one of two static announcement handlers
 * on the captured activity and network id, picked by the variant given at construction.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.networkannouncements.NetworkAnnouncementsActivity;

import kotlin.jvm.functions.Function0;

public final class AnnouncementsActionLambda implements Function0 {
    public final int variant;
    public final NetworkAnnouncementsActivity activity;
    public final String networkId;

    public AnnouncementsActionLambda(NetworkAnnouncementsActivity networkAnnouncementsActivity, String networkId, int variant) {
        this.variant = variant;
        this.activity = networkAnnouncementsActivity;
        this.networkId = networkId;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the primary action; any other variant value, not just 1, falls through to
        // the secondary one.
        switch (this.variant) {
            case 0:
                return NetworkAnnouncementsActivity.primaryAnnouncementAction(this.activity, this.networkId);
            default:
                return NetworkAnnouncementsActivity.secondaryAnnouncementAction(this.activity, this.networkId);
        }
    }
}
