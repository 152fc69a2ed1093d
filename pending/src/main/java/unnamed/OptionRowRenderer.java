/*
 * Captures the arguments of one QuestDetailsHeaderKt.CtaRow call and replays that call when
 * invoked as a Function2 with a Composer. The second argument is read as a Number and otherwise
 * ignored. Every stored value is passed through unchanged, except the stored change flags, which
 * get bit 1 set and go through updateChangedFlags first.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class OptionRowRenderer implements Function2 {
    public final float alpha;
    public final String label;
    public final boolean enabled;
    public final boolean selected;
    public final boolean highlighted;
    public final Function0 onClick;
    public final ButtonStyle2 style;
    public final Integer badge;
    public final Function0 onLongClick;
    /**
     * Bitmask from the original call; invoke reuses this stored value on every replay, not the
     * value it is passed.
     */
    public final int changedFlags;

    public OptionRowRenderer(float alpha, String label, boolean enabled, boolean selected, boolean highlighted, Function0 onClick, ButtonStyle2 style, Integer badge, Function0 onLongClick, int changedFlags) {
        this.alpha = alpha;
        this.label = label;
        this.enabled = enabled;
        this.selected = selected;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.style = style;
        this.badge = badge;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer3 = (Composer) composer;
        ((Number) changed).intValue();
        // Bit 1 is always set before normalizing, e.g. stored flags 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        float f = this.alpha;
        String str = this.label;
        boolean z = this.enabled;
        boolean z2 = this.selected;
        boolean z3 = this.highlighted;
        Function0 function0 = this.onClick;
        ButtonStyle2 modifier = this.style;
        // Values are passed by position in CtaRow's parameter order, with the Composer and the
        // normalized flags last.
        QuestDetailsHeaderKt.CtaRow(f, str, z, z2, z3, function0, modifier, this.badge, this.onLongClick, composer3, updateChangedFlags);
        return Unit.a;
    }
}
