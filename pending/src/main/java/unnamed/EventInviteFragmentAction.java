/*
 * Defers one of two static EventInviteFragment actions on a captured fragment and invitee until
 * invoked: kind 0 calls confirmRemoveInvitee, any other kind calls openInvitee, and that call's
 * result is returned unchanged to the caller.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.main.EventInviteFragment;

import kotlin.jvm.functions.Function0;

public final class EventInviteFragmentAction implements Function0 {
    public final int kind;
    public final EventInviteFragment fragment;
    public final EventInviteeModel inviteData;

    public EventInviteFragmentAction(EventInviteFragment fragment, EventInviteeModel inviteData, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.inviteData = inviteData;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return EventInviteFragment.confirmRemoveInvitee(this.fragment, this.inviteData);
            default:
                return EventInviteFragment.openInvitee(this.fragment, this.inviteData);
        }
    }
}
