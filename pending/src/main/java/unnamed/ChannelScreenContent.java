/*
 * Captures all 29 arguments of a ChatScreenContent.ChatScreen call plus its three changed-flag
 * masks, in the shape Compose uses to restart a composable. invoke takes the Composer and an
 * Integer from the runtime, refreshes the masks with updateChangedFlags and replays ChatScreen
 * with the stored values in their original order, returning Unit. No field changes after
 * construction, so each instance replays one fixed snapshot of the arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ChannelScreenContent implements Function2 {
    public final String channelId;
    public final String channelTitle;
    public final User otherUser;
    public final boolean isGroupChat;
    public final String avatarUrl;
    public final ChatNavigator navigator;
    public final ChatScreenState state;
    public final User currentUser;
    public final boolean isLoading;
    public final Function1 onMessageClick;
    public final Function2 onSendMessage;
    public final Function0 onBackClick;
    public final Function1 onMessageLongClick;
    public final SwitchingLambda switchingLambda;
    public final Function0 onAttachClick;
    public final Function1 onAttachmentsSelected;
    public final Function1 onReplyClick;
    public final Function1 onEditClick;
    public final Function1 onDeleteClick;
    public final Function1 onCopyClick;
    public final Function0 onLoadMore;
    public final Function0 onScrollToBottom;
    public final Function0 onDismiss;
    public final Function1 onUserClick;
    public final Function1 onPinClick;
    public final Function1 onFlagClick;
    public final Function2 onReactionClick;
    public final Function2 onThreadToggle;
    public final Function2 onCustomAction;
    /**
     * ChatScreen has 29 value parameters, and Compose packs a few bits of change state per
     * parameter into each int, so three masks are needed to cover them all.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Only stores references and checks no argument, so a null reaches ChatScreen exactly as it
     * was passed here.
     */
    public ChannelScreenContent(String channelId, String channelTitle, User otherUser, boolean isGroupChat, String avatarUrl, ChatNavigator navigator, ChatScreenState state, User currentUser, boolean isLoading, Function1 onMessageClick, Function2 onSendMessage, Function0 onBackClick, Function1 onMessageLongClick, SwitchingLambda switchingLambda, Function0 onAttachClick, Function1 onAttachmentsSelected, Function1 onReplyClick, Function1 onEditClick, Function1 onDeleteClick, Function1 onCopyClick, Function0 onLoadMore, Function0 onScrollToBottom, Function0 onDismiss, Function1 onUserClick, Function1 onPinClick, Function1 onFlagClick, Function2 onReactionClick, Function2 onThreadToggle, Function2 onCustomAction, int changed, int changed1, int changed2) {
        this.channelId = channelId;
        this.channelTitle = channelTitle;
        this.otherUser = otherUser;
        this.isGroupChat = isGroupChat;
        this.avatarUrl = avatarUrl;
        this.navigator = navigator;
        this.state = state;
        this.currentUser = currentUser;
        this.isLoading = isLoading;
        this.onMessageClick = onMessageClick;
        this.onSendMessage = onSendMessage;
        this.onBackClick = onBackClick;
        this.onMessageLongClick = onMessageLongClick;
        this.switchingLambda = switchingLambda;
        this.onAttachClick = onAttachClick;
        this.onAttachmentsSelected = onAttachmentsSelected;
        this.onReplyClick = onReplyClick;
        this.onEditClick = onEditClick;
        this.onDeleteClick = onDeleteClick;
        this.onCopyClick = onCopyClick;
        this.onLoadMore = onLoadMore;
        this.onScrollToBottom = onScrollToBottom;
        this.onDismiss = onDismiss;
        this.onUserClick = onUserClick;
        this.onPinClick = onPinClick;
        this.onFlagClick = onFlagClick;
        this.onReactionClick = onReactionClick;
        this.onThreadToggle = onThreadToggle;
        this.onCustomAction = onCustomAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer argument is only null-checked by the getClass call that follows, so a null
        // there throws NullPointerException before anything is composed.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // OR-ing 1 into the first mask sets the low bit that Compose reads as a forced
        // recomposition; the second and third masks are refreshed without that bit.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changed2);
        // The order must match ChatScreen's signature exactly. Many neighbours share a type, such
        // as the run of Function1 callbacks, so a swap would still compile but wire the wrong
        // handler. The Composer follows the last callback, and the three refreshed masks come
        // after it.
        ChatScreenContent.ChatScreen(this.channelId, this.channelTitle, this.otherUser, this.isGroupChat, this.avatarUrl, this.navigator, this.state, this.currentUser, this.isLoading, this.onMessageClick, this.onSendMessage, this.onBackClick, this.onMessageLongClick, this.switchingLambda, this.onAttachClick, this.onAttachmentsSelected, this.onReplyClick, this.onEditClick, this.onDeleteClick, this.onCopyClick, this.onLoadMore, this.onScrollToBottom, this.onDismiss, this.onUserClick, this.onPinClick, this.onFlagClick, this.onReactionClick, this.onThreadToggle, this.onCustomAction, composer, iUpdateChangedFlags, iUpdateChangedFlags2, iUpdateChangedFlags3);
        return Unit.INSTANCE;
    }
}
