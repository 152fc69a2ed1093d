/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer. The constructor used fixes variant, so each instance always calls the same function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper3 implements Function2 {
    public final int variant;
    public final int firstInt,
    secondInt,
    thirdInt;
    public final float floatValue;
    /**
     * Holds a Function0 for variant 0 or a List for variant 1, and invoke casts it back to match.
     */
    public final Object target;

    public ComposableLambdaWrapper3(int i, float f, int i2, Function0 function0, int i3) {
        this.variant = 0;
        this.firstInt = i;
        this.floatValue = f;
        this.secondInt = i2;
        this.target = function0;
        this.thirdInt = i3;
    }

    public ComposableLambdaWrapper3(float y, List list, int i, int i2, int i3) {
        this.variant = 1;
        this.firstInt = i;
        this.target = list;
        this.floatValue = y;
        this.secondInt = i2;
        this.thirdInt = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // Variant 0 sets the low bit of thirdInt before updateChangedFlags, while
                // secondInt passes through unchanged.
                SelectOfferingBottomSheetKt.salesProgramsBottomSheetTopBar(this.firstInt, this.floatValue, (Function0) this.target, (Composer) obj, this.secondInt, RecomposeScopeImplKt.updateChangedFlags(this.thirdInt | 1));
                return Unit.INSTANCE;
            default:
                // Variant 1 reverses that: secondInt gets the low bit and updateChangedFlags, and
                // thirdInt is passed raw as the last argument.
                SalesProgramsCoversKt.salesProgramsCovers(this.firstInt, (List) this.target, this.floatValue, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1), this.thirdInt);
                return Unit.INSTANCE;
        }
    }
}
