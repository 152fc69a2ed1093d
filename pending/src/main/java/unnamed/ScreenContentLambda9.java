/*
 * Holds every argument of a RecentChatsScreen call, including its composable content and
 * callbacks, so the screen can be called again with the same values. Invoke casts its first
 * argument to Composer, ignores the second, calls RecentChatsScreen and returns Unit.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda9 implements Function2 {
    /**
     * Kind selects a branch in invoke, but both branches make the same call, so its value doesn't
     * change the result.
     */
    public final int kind;
    public final User $user;
    public final ChannelState $currentChannel;
    public final RecentChatUiState $state;
    public final OnBackPressedDispatcher $backPressedDispatcher;
    public final Function1 $onUserSelected;
    public final Function3 $content;
    public final Function0 $onBack;
    public final Function0 $onSearch;
    public final Function1 $onChatClick;
    public final Function1 $onChatLongClick;
    public final Function0 $onCreateChat;
    public final Function0 $onRefresh;
    public final Function0 $onRetry;
    /**
     * Both masks are passed on to RecentChatsScreen after going through
     * RecomposeScopeImplKt.updateChangedFlags.
     */
    public final int $$changed;
    public final int $$default;

    public ScreenContentLambda9(User user, ChannelState currentChannel, RecentChatUiState state,
            OnBackPressedDispatcher backPressedDispatcher, Function1 onUserSelected, Function3 content,
            Function0 onBack, Function0 onSearch, Function1 onChatClick, Function1 onChatLongClick,
            Function0 onCreateChat, Function0 onRefresh, Function0 onRetry, int changed, int defaultFlags, int kind) {
        this.kind = kind;
        this.$user = user;
        this.$currentChannel = currentChannel;
        this.$state = state;
        this.$backPressedDispatcher = backPressedDispatcher;
        this.$onUserSelected = onUserSelected;
        this.$content = content;
        this.$onBack = onBack;
        this.$onSearch = onSearch;
        this.$onChatClick = onChatClick;
        this.$onChatLongClick = onChatLongClick;
        this.$onCreateChat = onCreateChat;
        this.$onRefresh = onRefresh;
        this.$onRetry = onRetry;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Throws ClassCastException if the first argument is not a Composer; the second argument
        // is never read.
        Composer composer = (Composer) obj;
        switch (kind) {
            case 0:
                // $$changed is ORed with 1 before updateChangedFlags, so the lowest bit is always
                // set in what is passed on; for example, a captured 6 is passed as 7. $$default
                // goes through updateChangedFlags with no bit added.
                RecentChatsScreenKt.RecentChatsScreen(this.$user, this.$currentChannel, this.$state, this.$backPressedDispatcher, this.$onUserSelected, this.$content, this.$onBack, this.$onSearch, this.$onChatClick, this.$onChatLongClick, this.$onCreateChat, this.$onRefresh, this.$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
                return Unit.INSTANCE;
            default:
                RecentChatsScreenKt.RecentChatsScreen(this.$user, this.$currentChannel, this.$state, this.$backPressedDispatcher, this.$onUserSelected, this.$content, this.$onBack, this.$onSearch, this.$onChatClick, this.$onChatLongClick, this.$onCreateChat, this.$onRefresh, this.$onRetry, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$default));
                return Unit.INSTANCE;
        }
    }
}
