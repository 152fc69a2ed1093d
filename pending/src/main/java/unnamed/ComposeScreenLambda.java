/*
 * Holds every argument of one PostFeedContent.PostFeedScreen call so Compose can invoke it again
 * as a Function2 taking a Composer and an Integer. The constructor copies each value into a final
 * field without checks. invoke then passes them back in the same order, followed by the Composer
 * and three changed masks adjusted through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposeScreenLambda implements Function2 {
    public final PostMenuCallbacks menuCallbacks;
    public final String contentId;
    public final String authorId;
    public final boolean isLoading;
    public final boolean hasMore;
    public final boolean isEnabled;
    public final Function0 onRefresh;
    public final Function2 onItemAction;
    public final Function1 onItemClick;
    public final Function0 onRetry;
    public final Function1 onScroll;
    public final Function3 itemContent;
    public final Function1 onAction1;
    public final Function1 onAction2;
    public final Function1 onAction3;
    public final Function2 onAction4;
    public final Function1 onAction5;
    public final Function1 onAction6;
    public final Function1 onAction7;
    public final Function1 onAction8;
    public final Function1 onAction9;
    public final Function1 onAction10;
    public final Modifier modifier;
    /**
     * Three masks are kept because the callee takes three changed ints; only this one gets bit 0
     * forced on in invoke.
     */
    public final int flags1;
    public final int flags2;
    public final int flags3;

    /**
     * Stores each argument as given, so a null here reaches PostFeedScreen unchanged when invoke
     * runs.
     */
    public ComposeScreenLambda(
            PostMenuCallbacks menuCallbacks, String contentId, String authorId,
            boolean isLoading, boolean hasMore, boolean isEnabled,
            Function0 onRefresh, Function2 onItemAction, Function1 onItemClick,
            Function0 onRetry, Function1 onScroll, Function3 itemContent,
            Function1 onAction1, Function1 onAction2, Function1 onAction3,
            Function2 onAction4, Function1 onAction5, Function1 onAction6,
            Function1 onAction7, Function1 onAction8, Function1 onAction9,
            Function1 onAction10, Modifier modifier, int flags1, int flags2, int flags3
    ) {
        this.menuCallbacks = menuCallbacks; this.contentId = contentId; this.authorId = authorId;
        this.isLoading = isLoading; this.hasMore = hasMore; this.isEnabled = isEnabled;
        this.onRefresh = onRefresh; this.onItemAction = onItemAction; this.onItemClick = onItemClick;
        this.onRetry = onRetry; this.onScroll = onScroll; this.itemContent = itemContent;
        this.onAction1 = onAction1; this.onAction2 = onAction2; this.onAction3 = onAction3;
        this.onAction4 = onAction4; this.onAction5 = onAction5; this.onAction6 = onAction6;
        this.onAction7 = onAction7; this.onAction8 = onAction8; this.onAction9 = onAction9;
        this.onAction10 = onAction10; this.modifier = modifier; this.flags1 = flags1;
        this.flags2 = flags2; this.flags3 = flags3;
    }

    /**
     * Throws ClassCastException if the first argument is not a Composer. The getClass call on the
     * cast Integer throws NullPointerException on null and ClassCastException on a non-Integer.
     */
    @Override
    public final Object invoke(Object composer, Object flagMask) {
        Composer comp = (Composer) composer;
        ((Integer) flagMask).getClass();

        // Only the first mask gets bit 0 set: flags1 = 4 goes in as updateChangedFlags(5), while
        // flags2 = 4 goes in as updateChangedFlags(4).
        int changedMask = RecomposeScopeImplKt.updateChangedFlags(flags1 | 1);
        int changedMask2 = RecomposeScopeImplKt.updateChangedFlags(flags2);
        int changedMask3 = RecomposeScopeImplKt.updateChangedFlags(flags3);

        // The argument order must match PostFeedScreen's parameter list exactly. Many neighbouring
        // Function1 callbacks share a type, so a swap would still compile but wire the wrong
        // callback.
        PostFeedContent.PostFeedScreen(
                this.menuCallbacks, this.contentId, this.authorId, this.isLoading,
                this.hasMore, this.isEnabled, this.onRefresh, this.onItemAction,
                this.onItemClick, this.onRetry, this.onScroll, this.itemContent,
                this.onAction1, this.onAction2, this.onAction3, this.onAction4,
                this.onAction5, this.onAction6, this.onAction7, this.onAction8, this.onAction9,
                this.onAction10, this.modifier, comp, changedMask, changedMask2, changedMask3
        );
        return Unit.INSTANCE;
    }
}
