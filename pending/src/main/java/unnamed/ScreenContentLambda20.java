package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.models.User;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart lambda for ChatSearchScreen: it replays the captured arguments against the Composer it
 * is given. Every kind makes the same call.
 */
public final class ScreenContentLambda20 implements Function2 {
    public final User user;
    public final List members;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final NewChatViewState listState;
    public final OnBackPressedDispatcher backDispatcher;
    public final Function3 header;
    public final Function0 onSearch;
    public final Function0 onClose;
    public final Function1 onFilter;
    public final Function1 onSort;
    public final Function2 content;
    public final Function1 onRetry;
    public final int changeFlags;
    public final int extraFlags;
    public final int kind;

    /**
     * Parameters follow ChatSearchScreen's own order, with the two masks and the kind added at the
     * end. Kind has no effect on what is drawn.
     */
    public ScreenContentLambda20(
        User user,
        List members,
        Function0 onBack,
        Function1 onSelect,
        NewChatViewState listState,
        OnBackPressedDispatcher backDispatcher,
        Function3 header,
        Function0 onSearch,
        Function0 onClose,
        Function1 onFilter,
        Function1 onSort,
        Function2 content,
        Function1 onRetry,
        int changeFlags,
        int extraFlags,
        int kind
    ) {
        this.kind = kind;
        this.user = user;
        this.members = members;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.listState = listState;
        this.backDispatcher = backDispatcher;
        this.header = header;
        this.onSearch = onSearch;
        this.onClose = onClose;
        this.onFilter = onFilter;
        this.onSort = onSort;
        this.content = content;
        this.onRetry = onRetry;
        this.changeFlags = changeFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int switchId = kind;
        switch (switchId) {
            case 0 : {
                ((Integer) obj2).intValue();
                // Only the first mask gets bit 0 set before updateChangedFlags. The second goes
                // through updateChangedFlags as it is, because the screen takes one mask per group
                // of its parameters.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
                ChatSearchScreenKt.ChatSearchScreen(
                    user,
                    members,
                    onBack,
                    onSelect,
                    listState,
                    backDispatcher,
                    header,
                    onSearch,
                    onClose,
                    onFilter,
                    onSort,
                    content,
                    onRetry,
                    composer,
                    changedFlags,
                    updateChangedFlags
                );
                return Unit.INSTANCE;
            }
            // Identical to case 0; any kind other than 0 lands here.
            default : {
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changeFlags | 1);
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(extraFlags);
                ChatSearchScreenKt.ChatSearchScreen(
                    user,
                    members,
                    onBack,
                    onSelect,
                    listState,
                    backDispatcher,
                    header,
                    onSearch,
                    onClose,
                    onFilter,
                    onSort,
                    content,
                    onRetry,
                    composer,
                    changedFlags,
                    updateChangedFlags
                );
                return Unit.INSTANCE;
            }
        }
    }
}
