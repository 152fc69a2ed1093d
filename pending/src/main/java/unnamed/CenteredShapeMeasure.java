/*
 * Supplies a measure function taking (scope, measurable, constraints) that forwards to one of two
 * HorizontalCenterOpticallyKt helpers, along with two stored floats and a shape. invoke casts each
 * untyped argument to its Compose layout type, so a caller must pass a MeasureScope, a Measurable
 * and Constraints in that order.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.material3.HorizontalCenterOpticallyKt;
import androidx.compose.material3.ShapeWithHorizontalCenterOptically;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import kotlin.jvm.functions.Function3;

public final class CenteredShapeMeasure implements Function3 {
    public final int variant;
    public final float offsetX;
    public final float offsetY;
    public final Shape shape;

    public CenteredShapeMeasure(float f, float f2, Shape shape, int i) {
        this.variant = i;
        this.offsetX = f;
        this.offsetY = f2;
        this.shape = shape;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object measurable, Object constraints) {
        int i = this.variant;
        Shape shape = this.shape;
        // offsetX is passed first and offsetY second in both calls.
        float f = this.offsetY;
        float f2 = this.offsetX;
        switch (i) {
            case 0:
                // Variant 0 requires the stored shape to be a CornerBasedShape; any other shape
                // throws ClassCastException here.
                return HorizontalCenterOpticallyKt.b(f2, f, (CornerBasedShape) shape, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
            default:
                // Every other variant requires a ShapeWithHorizontalCenterOptically, so the
                // variant must match the kind of shape given to the constructor.
                return HorizontalCenterOpticallyKt.a(f2, f, (ShapeWithHorizontalCenterOptically) shape, (MeasureScope) scope, (Measurable) measurable, (Constraints) constraints);
        }
    }
}
