/*
 * A draw callback that captures a color, a progress type, a stroke width and a track color. invoke
 * casts its argument to DrawScope and forwards everything to ProgressIndicatorKt.r. The
 * constructor takes the type first, unlike the field order.
 */
package unnamed;

import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorDrawer implements Function1 {
    public final long $color;
    public final long $trackColor;
    public final int $progressType;
    public final float $strokeWidth;

    public ProgressIndicatorDrawer(int i, long j, float f, long j2) {
        this.$color = j;
        this.$progressType = i;
        this.$strokeWidth = f;
        this.$trackColor = j2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ProgressIndicatorKt.r(this.$color, this.$progressType, this.$strokeWidth, this.$trackColor, (DrawScope) obj);
    }
}
