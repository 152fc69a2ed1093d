/*
 * Restart function for the chat history screen composable. It captures every argument of the
 * original call and replays them, in the same order, when Compose re-invokes it with a new
 * composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchBarComposableLambda implements Function2 {
    public final Function0 onClear;
    public final Function0 onDismiss;
    public final Function0 onAction1;
    public final Function0 onAction2;
    public final Function1 onValueChange;
    public final Function0 onSearch;
    public final Function1 onQueryChange;
    public final boolean expanded;
    public final Function0 onOpen;
    /**
     * Changed-bits mask for the first group of parameters; it gets the force bit on replay.
     */
    public final int changedFlags;
    public final Function2 trailingContent;
    public final ChatHistoryUIState state;
    /**
     * Changed-bits mask for the parameters past the first group; it is replayed without the force
     * bit.
     */
    public final int changedFlags2;
    public final String placeholder;
    public final boolean enabled;
    public final Modifier modifier;
    /**
     * Default-argument mask, forwarded unchanged because the set of omitted arguments does not
     * vary between runs.
     */
    public final int extraFlags;

    /**
     * The parameter order mirrors eveChatHistoryScreen's own signature, so reordering either one
     * requires changing invoke too.
     */
    public SearchBarComposableLambda(ChatHistoryUIState uiState, Function0 onDismiss, Function0 onOpen, Function1 onValueChange, Function0 onSearch, Function0 onClear, String placeholder, Function2 trailingContent, Function1 onQueryChange, Function0 onAction1, Function0 onAction2, Modifier modifier, boolean enabled, boolean expanded, int changedFlags, int changedFlags2, int extraFlags) {
        this.state = uiState;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.onValueChange = onValueChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.placeholder = placeholder;
        this.trailingContent = trailingContent;
        this.onQueryChange = onQueryChange;
        this.onAction1 = onAction1;
        this.onAction2 = onAction2;
        this.modifier = modifier;
        this.enabled = enabled;
        this.expanded = expanded;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only the first mask gets the force bit; this one is just passed through
        // updateChangedFlags.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        EveChatHistoryScreenKt.eveChatHistoryScreen(this.state, this.onDismiss, this.onOpen, this.onValueChange, this.onSearch, this.onClear, this.placeholder, this.trailingContent, this.onQueryChange, this.onAction1, this.onAction2, this.modifier, this.enabled, this.expanded, composer, changedFlags, changedFlags2, this.extraFlags);
        return Unit.INSTANCE;
    }
}
