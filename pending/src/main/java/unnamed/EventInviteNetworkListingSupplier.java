/*
 * Acts as a Function0 that supplies one of three lazily built objects for the fragment, chosen by
 * kind: 0 gives the network adapter, 1 the view model, and any other value the event arguments.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.networklist.EventInviteNetworkListingFragment;

import kotlin.jvm.functions.Function0;

public final class EventInviteNetworkListingSupplier implements Function0 {
    public final int kind;
    public final EventInviteNetworkListingFragment fragment;

    public EventInviteNetworkListingSupplier(EventInviteNetworkListingFragment eventInviteNetworkListingFragment, int kind) {
        this.kind = kind;
        this.fragment = eventInviteNetworkListingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return EventInviteNetworkListingFragment.lazyEventArgs(this.fragment);
            }
            case 1: {
                return EventInviteNetworkListingFragment.lazyViewModel(this.fragment);
            }
            // Case 0 has no body and leaves the switch, so it reaches the adapter call after it.
            case 0: 
        }
        return EventInviteNetworkListingFragment.lazyNetworkAdapter(this.fragment);
    }
}
