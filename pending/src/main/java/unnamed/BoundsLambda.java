package unnamed;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.material.DraggableAnchorsConfig;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.test.BoundsAssertionsKt;
import androidx.compose.ui.unit.DpRect;

import kotlin.jvm.functions.Function1;

/**
 * Holds two floats and passes them, with the single argument, to the helper that kind selects. Any
 * kind other than 0 or 1 uses OffsetKt.c.
 */
public final class BoundsLambda implements Function1 {
    public final float startValue;
    public final float endValue;
    public final int kind;

    public BoundsLambda(float f, float f2, int switchId) {
        this.kind = switchId;
        this.startValue = f;
        this.endValue = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchId = kind;
        switch (switchId) {
            case 0 : {
                return BoundsAssertionsKt.h(startValue, endValue, (DpRect) obj);
            }
            case 1 : {
                return DrawerKt.d(startValue, endValue, (DraggableAnchorsConfig) obj);
            }
            default : {
                return OffsetKt.c(startValue, endValue, (InspectorInfo) obj);
            }
        }
    }
}
