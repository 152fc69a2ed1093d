/*
 * Deferred action that binds a fragment and an invitee model. Invoking it runs one of two static
 * fragment methods, chosen by the selector, and returns that method's result.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment;

import kotlin.jvm.functions.Function0;

public final class EventInviteNetworkListingAction implements Function0 {
    /**
     * 0 selects runPrimaryInviteeAction; every other value selects runSecondaryInviteeAction.
     */
    public final int selector;
    public final EventInviteNetworkListingFragment fragment;
    public final EventInviteeModel state;

    public EventInviteNetworkListingAction(
        EventInviteNetworkListingFragment eventInviteNetworkListingFragment,
        EventInviteeModel eventInviteeModel,
        int i
    ) {
        this.selector = i;
        this.fragment = eventInviteNetworkListingFragment;
        this.state = eventInviteeModel;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Every call passes the same fragment and model references captured at
                // construction.
                return EventInviteNetworkListingFragment.runPrimaryInviteeAction(this.fragment, this.state);
            default:
                return EventInviteNetworkListingFragment.runSecondaryInviteeAction(this.fragment, this.state);
        }
    }
}
