/*
 * Captures every argument of one ConsumptionStatusContainer call and replays that call when
 * invoked with a Composer and an Integer. The arguments are the selected and enabled flags, click
 * handler, modifier, two float dimensions, shape, color and content lambda. invoke() always
 * returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ShapedSurfaceContent implements Function2 {
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final float firstDimension;
    public final float secondDimension;
    public final Shape shape;
    public final long color;
    public final Function3 content;
    public final int changed;
    public final int defaults;

    public ShapedSurfaceContent(boolean selected, Function0 onClick, Modifier modifier, boolean enabled, float firstDimension, float secondDimension, Shape shape, long color, Function3 content, int changed, int defaults) {
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.firstDimension = firstDimension;
        this.secondDimension = secondDimension;
        this.shape = shape;
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed and dropped. The stored changed value gets its lowest
        // bit set (for example 4 becomes 5) and goes through updateChangedFlags, while defaults is
        // passed on unchanged as the last argument.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ConsumptionStatusContainerKt.ConsumptionStatusContainer(this.selected, this.onClick, this.modifier, this.enabled, this.firstDimension, this.secondDimension, this.shape, this.color, this.content, (Composer) obj, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
