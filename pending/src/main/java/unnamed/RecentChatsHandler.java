/*
 * A one-argument callback bound to a RecentChatsActivity. The type fixed at construction selects
 * which of eighteen static activity handlers receives the argument, and that handler's result is
 * returned. The expected argument type depends on type: Channel for 0 and 1, NavGraphBuilder for 7
 * and String for all others.
 */
package unnamed;

import androidx.navigation.NavGraphBuilder;

import com.obdavex.connections.features.chat.RecentChatsActivity;

import io.getstream.chat.android.models.Channel;

import kotlin.jvm.functions.Function1;

public final class RecentChatsHandler implements Function1 {
    public final int type;
    public final RecentChatsActivity activity;

    /**
     * The i passed here must match the kind of argument later given to invoke, because invoke
     * casts without checking and a mismatch throws ClassCastException.
     */
    public RecentChatsHandler(RecentChatsActivity recentChatsActivity, int i) {
        this.type = i;
        this.activity = recentChatsActivity;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            // Only types 0 and 1 take a Channel.
            case 0:
                return RecentChatsActivity.pinChannel(this.activity, (Channel) object);
            case 1:
                return RecentChatsActivity.muteChannel(this.activity, (Channel) object);
            case 2:
                return RecentChatsActivity.onMemberRemoved(this.activity, (String) object);
            case 3:
                return RecentChatsActivity.onReportUserRequested(this.activity, (String) object);
            case 4:
                return RecentChatsActivity.onRecentChatsNavigate(this.activity, (String) object);
            case 5:
                return RecentChatsActivity.onChatUserSelected(this.activity, (String) object);
            case 6:
                return RecentChatsActivity.searchNewChatMembers(this.activity, (String) object);
            // Type 7 is the only case that receives a NavGraphBuilder.
            case 7:
                return RecentChatsActivity.buildNavGraph(this.activity, (NavGraphBuilder) object);
            case 8:
                return RecentChatsActivity.onChatDetailsRequested(this.activity, (String) object);
            case 9:
                return RecentChatsActivity.onChatSearchQuery(this.activity, (String) object);
            case 10:
                return RecentChatsActivity.onRecentChatsSearch(this.activity, (String) object);
            case 11:
                return RecentChatsActivity.openUserProfile(this.activity, (String) object);
            case 12:
                return RecentChatsActivity.openGroupMemberProfile(this.activity, (String) object);
            case 13:
                return RecentChatsActivity.openChatSearchUser(this.activity, (String) object);
            case 14:
                return RecentChatsActivity.onChatSearchChanged(this.activity, (String) object);
            case 15:
                return RecentChatsActivity.onChatSearchFriends(this.activity, (String) object);
            case 16:
                return RecentChatsActivity.onChatSearchSubmitted(this.activity, (String) object);
            // Every value outside 0 to 16, negatives included, falls through to this handler with
            // a String.
            default:
                return RecentChatsActivity.onChatSearchNavigate(this.activity, (String) object);
        }
    }
}
