/*
 * Turns a single-argument callback into one of two anchor-building calls, chosen by kind. Kind 0
 * casts the incoming value to BottomDrawerValue and routes it to the BottomDrawerState companion.
 * Any other kind casts it to BottomSheetValue and routes it to the BottomSheetState companion.
 * Which kind an instance gets depends only on the order of its constructor parameters.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.material.BottomDrawerState;
import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.BottomSheetState;
import androidx.compose.material.BottomSheetValue;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class BottomSheetAnchorLambda implements Function1 {

    /**
     * 0 for drawer values and 1 for sheet values; only the two constructors set it.
     */
    public final int kind;
    public final AnimationSpec animationSpec;
    public final Function1 confirmStateChange;
    public final Density density;

    public BottomSheetAnchorLambda(Density density, AnimationSpec animationSpec, Function1 confirmStateChange) {
        this.kind = 1;
        this.density = density;
        this.animationSpec = animationSpec;
        this.confirmStateChange = confirmStateChange;
    }

    @Override
    public final Object invoke(Object value) {
        int i = this.kind;
        AnimationSpec animationSpec = this.animationSpec;
        switch (i) {
            case 0:
                return ((BottomDrawerState.Companion) null).b((BottomDrawerValue) value, this.density, this.confirmStateChange, animationSpec);
            default:
                Function1 confirmStateChange = this.confirmStateChange;
                // The sheet companion takes animationSpec before confirmStateChange, which is the
                // reverse of the drawer call above.
                return ((BottomSheetState.Companion) null).b((BottomSheetValue) value, this.density, animationSpec, confirmStateChange);
        }
    }

    /**
     * Passing the callback before the animation spec, the reverse of the other constructor, is
     * what selects kind 0.
     */
    public BottomSheetAnchorLambda(Density density, Function1 confirmStateChange, AnimationSpec animationSpec) {
        this.kind = 0;
        this.density = density;
        this.confirmStateChange = confirmStateChange;
        this.animationSpec = animationSpec;
    }
}
