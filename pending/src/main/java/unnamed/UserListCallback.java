/*
 * Routes one-argument callbacks to static helpers on EventInviteUserListingFragment. invoke casts
 * the argument to the type that the helper chosen by kind expects and returns the helper's result.
 */
package unnamed;

import com.obdavex.connections.features.events.invite.presentation.view.userlist.EventInviteUserListingFragment;

import kotlin.jvm.functions.Function1;

public final class UserListCallback implements Function1 {
    public final EventInviteUserListingFragment fragment;
    public final int kind;

    public UserListCallback(EventInviteUserListingFragment eventInviteUserListingFragment, int i) {
        this.kind = i;
        this.fragment = eventInviteUserListingFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        EventInviteUserListingFragment eventInviteUserListingFragment = this.fragment;
        // Kind 0 takes a String, kind 1 an EventInviteUserModel, and any other value an
        // EventInviteUserListBinding. An argument of the wrong type throws ClassCastException.
        switch (i) {
            case 0:
                return EventInviteUserListingFragment.viewUserDetailsCallback(eventInviteUserListingFragment, (String) obj);
            case 1:
                return EventInviteUserListingFragment.onInviteActionClicked(eventInviteUserListingFragment, (EventInviteUserModel) obj);
            default:
                return EventInviteUserListingFragment.attachEpoxyController(eventInviteUserListingFragment, (EventInviteUserListBinding) obj);
        }
    }
}
