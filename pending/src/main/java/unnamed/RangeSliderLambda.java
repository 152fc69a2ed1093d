/*
 * One function class serves three range slider callbacks bound to a single RangeSliderState, and
 * the variant given at construction picks the callback.
 */
package unnamed;

import androidx.compose.material3.RangeSliderState;
import androidx.compose.material3.SliderKt;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class RangeSliderLambda implements Function1 {
    public final int switching_field;
    public final RangeSliderState state;

    public RangeSliderLambda(RangeSliderState rangeSliderState, int variant) {
        this.switching_field = variant;
        this.state = rangeSliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Variant 0 expects a Boolean and passes it to the state. Variant 1 and every other value
        // expect an IntSize and go to two different slider helpers. An argument of the wrong type
        // throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return RangeSliderState.a(this.state, ((Boolean) obj).booleanValue());
            case 1:
                return SliderKt.o(this.state, (IntSize) obj);
            default:
                return SliderKt.v(this.state, (IntSize) obj);
        }
    }
}
