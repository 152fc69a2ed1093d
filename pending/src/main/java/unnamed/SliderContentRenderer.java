/*
 * Captures the arguments of one MasterclassesRowComposables.MasterclassesRow call and replays that
 * call when invoked as a Function2 with a Composer. The second argument is read as a Number and
 * otherwise ignored. Every stored value is passed through by position. The stored change flags get
 * bit 1 set and go through updateChangedFlags before they are handed over after the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderContentRenderer implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final boolean colors;
    public final Function1 onValueChange;
    public final ValueWrapper style;
    public final Function1 onPressed;
    public final Function3 content;
    /**
     * Mask captured from the original call; invoke reuses this stored value on every replay, not
     * the value it is passed.
     */
    public final int changedFlags;

    public SliderContentRenderer(Modifier modifier, float width, float height, boolean colors, Function1 onValueChange, ValueWrapper style, Function1 onPressed, Function3 content, int changedFlags) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.colors = colors;
        this.onValueChange = onValueChange;
        this.style = style;
        this.onPressed = onPressed;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer3 = (Composer) composer;
        ((Number) changed).intValue();
        Modifier modifier = this.modifier;
        float f = this.width;
        float f2 = this.height;
        boolean z = this.colors;
        Function1 function1 = this.onValueChange;
        ValueWrapper valueRange = this.style;
        Function1 function12 = this.onPressed;
        Function3 function3 = this.content;
        // e.g. stored flags 0 become 1 before normalization, so the lowest bit is always set on
        // replay.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Only position counts here: the values follow MasterclassesRow's parameter order whatever
        // the fields are called.
        MasterclassesRowComposables.MasterclassesRow(modifier, f, f2, z, function1, valueRange, function12, function3, composer3, updateChangedFlags);
        return Unit.a;
    }
}
