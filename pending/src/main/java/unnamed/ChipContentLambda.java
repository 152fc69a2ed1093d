/*
 * Compose content lambda that stores a chip's state, label, enabled flag, leading and trailing
 * content, icon, colors and selected flag. On invoke it forwards all of them, together with the
 * Composer and the change flags, to one of three ChipKt functions chosen by selector. Keeping the
 * captured values in fields lets one class stand in for three different lambdas.
 */
package unnamed;

import androidx.compose.material.ChipKt;
import androidx.compose.material.SelectableChipColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ChipContentLambda implements Function2 {
    /**
     * 0 calls ChipKt.i and 1 calls ChipKt.e; every other value calls ChipKt.a.
     */
    public final int selector;
    public final State state;
    public final Function2 label;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function3 icon;
    public final SelectableChipColors colors;
    public final boolean selected;

    /**
     * This constructor always sets selector 0, so its instances always call ChipKt.i.
     */
    public ChipContentLambda(State state, Function2 label, boolean enabled, Function2 leadingContent, Function2 trailingContent, Function3 icon, SelectableChipColors colors, boolean selected) {
        this.selector = 0;
        this.state = state;
        this.label = label;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.icon = icon;
        this.colors = colors;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ChipKt.i(this.state, this.label, this.enabled, this.leadingContent, this.trailingContent, this.icon, this.colors, this.selected, composer, changed);
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ChipKt.e(this.state, this.label, this.enabled, this.leadingContent, this.trailingContent, this.icon, this.colors, this.selected, composer, changed);
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Integer) p2).intValue();
                return ChipKt.a(this.state, this.label, this.enabled, this.leadingContent, this.trailingContent, this.icon, this.colors, this.selected, composer, changed);
            }
        }
    }

    /**
     * The parameter order differs from the first constructor, with state moved to the end. Because
     * enabled and selected are both booleans, swapping them still compiles and silently changes
     * the chip.
     */
    public ChipContentLambda(Function2 label, boolean enabled, Function2 leadingContent, Function2 trailingContent, Function3 icon, SelectableChipColors colors, boolean selected, State state, int selector) {
        this.selector = selector;
        this.label = label;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.icon = icon;
        this.colors = colors;
        this.selected = selected;
        this.state = state;
    }
}
