/*
 * Captures every argument of messageComposerTrailingContent so Compose can run that composable
 * again later. invoke receives a Composer and an integer, rebuilds the two flag words and calls
 * the composable with the stored values. The fields are set once in the constructor and are only
 * read afterwards.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRecomposer implements Function2 {
    public final String title;
    public final int style;
    public final List items;
    public final MessageComposerState state;
    public final Function0 onClick;
    public final List extras;
    public final Set keys;
    public final boolean enabled;
    public final Function2 content;
    public final Function1 onChange;
    public final int changedFlags;
    public final int defaultFlags;

    public ContentRecomposer(String title, int style, List items, MessageComposerState state, Function0 onClick, List extras, Set keys, boolean enabled, Function2 content, Function1 onChange, int changedFlags, int defaultFlags) {
        this.title = title;
        this.style = style;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.extras = extras;
        this.keys = keys;
        this.enabled = enabled;
        this.content = content;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only cast and null-checked above. The changed word comes from the
        // stored flags with the lowest bit set, so a stored 0b0100 goes in as 0b0101 before it is
        // normalised.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Default flags are normalised exactly as stored, with no extra bit added.
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        MVMessageComposerKt.messageComposerTrailingContent(this.title, this.style, this.items, this.state, this.onClick, this.extras, this.keys, this.enabled, this.content, this.onChange, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
