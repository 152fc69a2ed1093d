/*
 * Captures the styling arguments of a progress indicator call so the call can be replayed with a
 * Composer and a changed-flag Integer. invoke passes the same eight values, in one fixed order, to
 * ProgressIndicatorKt.r for variant 0 or ProgressIndicatorKt.x for variant 1. Any other variant
 * goes to the androidx.compose.material ProgressIndicatorKt.c. invoke returns the result of that
 * call.
 */
package unnamed;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class ProgressIndicatorLambda implements Function2 {
    public final float gapSize;
    public final int steps;
    public final float strokeWidth;
    public final long trackColor;
    public final int variant;
    public final Modifier modifier;
    public final long color;
    public final int size;
    public final int strokeCap;

    /**
     * In this general constructor the variant comes last and selects among the three targets; f
     * becomes strokeWidth and f2 becomes gapSize.
     */
    public ProgressIndicatorLambda(float f, Modifier modifier, long color, float f2, long trackColor, int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.strokeWidth = f;
        this.modifier = modifier;
        this.color = color;
        this.gapSize = f2;
        this.trackColor = trackColor;
        this.steps = i;
        this.size = i2;
        this.strokeCap = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return ProgressIndicatorKt.r(this.strokeWidth, this.modifier, this.color, this.gapSize, this.trackColor, this.steps, this.size, this.strokeCap, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ProgressIndicatorKt.x(this.strokeWidth, this.modifier, this.color, this.gapSize, this.trackColor, this.steps, this.size, this.strokeCap, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return androidx.compose.material.ProgressIndicatorKt.c(this.strokeWidth, this.modifier, this.color, this.gapSize, this.trackColor, this.steps, this.size, this.strokeCap, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * This constructor always sets variant 1 and takes its arguments in a different order: the
     * first float is strokeWidth and the second float, after trackColor and steps, is gapSize.
     * Moving a call between the two constructors therefore needs its arguments reordered.
     */
    public ProgressIndicatorLambda(Modifier modifier, long color, float f, long trackColor, int i, float f2, int i2, int i3) {
        this.variant = 1;
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = f;
        this.trackColor = trackColor;
        this.steps = i;
        this.gapSize = f2;
        this.size = i2;
        this.strokeCap = i3;
    }
}
