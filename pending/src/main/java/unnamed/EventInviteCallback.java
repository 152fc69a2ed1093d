/*
 * Routes one Function1 to one of two EventInviteFragment static handlers, each given the captured
 * invitee list model and fragment. Variant 0 passes the argument on as an Epoxy `d` to
 * buildModels, and any other variant passes it as an Invitee to onInviteeClicked.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment;

import kotlin.jvm.functions.Function1;

public final class EventInviteCallback implements Function1 {
    public final int variant;
    public final EventInviteeListModel listModel;
    public final EventInviteFragment fragment;

    public EventInviteCallback(EventInviteeListModel eventInviteeListModel, EventInviteFragment eventInviteFragment, int i) {
        this.variant = i;
        this.listModel = eventInviteeListModel;
        this.fragment = eventInviteFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return EventInviteFragment.buildModels(this.listModel, this.fragment, (com.airbnb.epoxy.d) obj);
            default:
                return EventInviteFragment.onInviteeClicked(this.listModel, this.fragment, (Invitee) obj);
        }
    }
}
