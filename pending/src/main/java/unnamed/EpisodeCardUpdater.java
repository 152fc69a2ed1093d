/*
 * One Function2 class serves seven composable calls. Each constructor stores its arguments in
 * shared, generically named fields and fixes kind; invoke casts those fields back and calls the
 * function that kind selects. Field names do not describe roles: in kind 6 onDismiss holds
 * SliderColors, and in kind 2 modifier holds a String. Each constructor must store values whose
 * types match the casts in its branch, or invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EpisodeCardUpdater implements Function2 {
    /**
     * Fixed by the constructor and read only by invoke; the slider constructor sets 6, which
     * reaches the default branch.
     */
    public final int kind;
    public final Object state;
    public final Object onDismiss;
    public final Object menuBuilder;
    public final Object modifier;
    public final boolean enabled;
    public final Object onOpenGesture;
    public final Object content;
    /**
     * Kinds 0, 1, 3, 5 and 6 pass it through as an argument. Kind 4 sets its low bit and uses it
     * as the changed mask. Kind 2 passes it to DetailCard as an ordinary int argument.
     */
    public final int changedFlags;
    /**
     * In kind 2 this value, with its low bit set, becomes the changed mask; the other kinds pass
     * it as the last int before the composer.
     */
    public final int defaultFlags;

    /**
     * Kind 0: every argument goes into the field of the same name.
     */
    public EpisodeCardUpdater(ContextMenuState state, Function0 onDismiss, Function1 menuBuilder, Modifier modifier,
            boolean enabled, Function0 onOpenGesture, Function2 content, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.state = state;
        this.onDismiss = onDismiss;
        this.menuBuilder = menuBuilder;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onOpenGesture = onOpenGesture;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ContextMenuAreaKt.e((ContextMenuState) this.state, (Function0) this.onDismiss,
                        (Function1) this.menuBuilder, (Modifier) this.modifier, this.enabled,
                        (Function0) this.onOpenGesture, (Function2) this.content, this.changedFlags, this.defaultFlags,
                        (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return ListItemKt.c((Modifier) this.modifier, (Function2) this.content, (Function2) this.state,
                        this.enabled, (Function2) this.onDismiss, (Function2) this.onOpenGesture,
                        (Function2) this.menuBuilder, this.changedFlags, this.defaultFlags, (Composer) composer,
                        ((Integer) changed).intValue());
            case 2:
                // DetailCard returns nothing, so this branch returns Unit.a itself; the runtime's
                // changed value is ignored, and defaultFlags with the low bit set goes through
                // updateChangedFlags instead.
                DetailCardKt.DetailCard((String) this.state, (String) this.menuBuilder, this.changedFlags, this.enabled,
                        (String) this.modifier, (Integer) this.content, (Function0) this.onDismiss,
                        (Function0) this.onOpenGesture, (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags | 1));
                return Unit.a;
            case 3:
                return PullToRefreshKt.a(this.enabled, (Function0) this.onDismiss, (Modifier) this.modifier,
                        (PullToRefreshState) this.state, (Alignment) this.onOpenGesture, (Function3) this.menuBuilder,
                        (Function3) this.content, this.changedFlags, this.defaultFlags, (Composer) composer,
                        ((Integer) changed).intValue());
            case 4:
                // Kind 4 likewise ignores changed and passes changedFlags with the low bit set;
                // here onOpenGesture holds the second String and content the fifth argument.
                TextRowKt.TextRow((String) this.state, (String) this.onOpenGesture, (String) this.menuBuilder,
                        this.enabled, (String) this.content, (Modifier) this.modifier, (Function0) this.onDismiss,
                        (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1),
                        this.defaultFlags);
                return Unit.a;
            case 5:
                // Kind 5: state holds a Function3, menuBuilder the WindowInsets, and modifier a
                // Function2.
                return ScaffoldKt.h(this.enabled, this.changedFlags, (Function2) this.content, (Function3) this.state,
                        (Function2) this.onDismiss, (Function2) this.onOpenGesture, (WindowInsets) this.menuBuilder,
                        (Function2) this.modifier, this.defaultFlags, (Composer) composer,
                        ((Integer) changed).intValue());
            default:
                // Any kind outside 0 to 5 is treated as the slider, so no other constructor may
                // set such a value.
                return SliderKt.c((SliderState) this.state, (Modifier) this.modifier, this.enabled,
                        (SliderColors) this.onDismiss, (MutableInteractionSource) this.onOpenGesture,
                        (Function3) this.menuBuilder, (Function3) this.content, this.changedFlags, this.defaultFlags,
                        (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Kind 6: onDismiss carries the SliderColors and onOpenGesture the MutableInteractionSource.
     */
    public EpisodeCardUpdater(SliderState state, Modifier modifier, boolean enabled, SliderColors onDismiss,
            MutableInteractionSource onOpenGesture, Function3 menuBuilder, Function3 content, int changedFlags,
            int defaultFlags) {
        this.kind = 6;
        this.state = state;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onOpenGesture = onOpenGesture;
        this.menuBuilder = menuBuilder;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 1: state, onDismiss, onOpenGesture and menuBuilder each carry a Function2.
     */
    public EpisodeCardUpdater(Modifier modifier, Function2 content, Function2 state, boolean enabled,
            Function2 onDismiss, Function2 onOpenGesture, Function2 menuBuilder, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.state = state;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onOpenGesture = onOpenGesture;
        this.menuBuilder = menuBuilder;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 2: state, menuBuilder and modifier carry Strings, content an Integer, and onDismiss and
     * onOpenGesture Function0 values.
     */
    public EpisodeCardUpdater(String state, String menuBuilder, int changedFlags, boolean enabled, String modifier,
            Integer content, Function0 onDismiss, Function0 onOpenGesture, int defaultFlags) {
        this.kind = 2;
        this.state = state;
        this.menuBuilder = menuBuilder;
        this.changedFlags = changedFlags;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.onDismiss = onDismiss;
        this.onOpenGesture = onOpenGesture;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 4: state, onOpenGesture, menuBuilder and content carry Strings; onDismiss is the
     * Function0.
     */
    public EpisodeCardUpdater(String state, String onOpenGesture, String menuBuilder, boolean enabled, String content,
            Modifier modifier, Function0 onDismiss, int changedFlags, int defaultFlags) {
        this.kind = 4;
        this.state = state;
        this.onOpenGesture = onOpenGesture;
        this.menuBuilder = menuBuilder;
        this.enabled = enabled;
        this.content = content;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 5 keeps changedFlags as an ordinary argument; defaultFlags is passed last.
     */
    public EpisodeCardUpdater(boolean enabled, int changedFlags, Function2 content, Function3 state,
            Function2 onDismiss, Function2 onOpenGesture, WindowInsets menuBuilder, Function2 modifier,
            int defaultFlags) {
        this.kind = 5;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.content = content;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onOpenGesture = onOpenGesture;
        this.menuBuilder = menuBuilder;
        this.modifier = modifier;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Kind 3: state holds the PullToRefreshState and onOpenGesture the Alignment.
     */
    public EpisodeCardUpdater(boolean enabled, Function0 onDismiss, Modifier modifier, PullToRefreshState state,
            Alignment onOpenGesture, Function3 menuBuilder, Function3 content, int changedFlags, int defaultFlags) {
        this.kind = 3;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.state = state;
        this.onOpenGesture = onOpenGesture;
        this.menuBuilder = menuBuilder;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
