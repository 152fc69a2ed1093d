/*
 * Adapts a captured color and two captured objects into a Compose Function2 that takes a Composer
 * and an Integer of change flags. Variants 0 and 1 pass the Float and the lambda to two different
 * TextFieldImplKt helpers. Any other value passes SnackbarData and a String to SnackbarKt.d. The
 * second constructor always fixes variant 0.
 */
package unnamed;

import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarKt;
import androidx.compose.material.TextFieldImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DecoratedComposableFunction implements Function2 {
    // selects which composable invoke() renders
    public final int variant;
    public final long color;
    public final Object primary;
    public final Object secondary;

    public DecoratedComposableFunction(long color, Object primary, Object secondary, int variant) {
        this.variant = variant;
        this.color = color;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // primary and secondary are untyped, so each branch casts them, and pairing a variant with
        // the wrong kinds of objects fails with ClassCastException only when invoke() runs.
        switch (this.variant) {
            case 0:
                Float f = (Float) this.primary;
                return TextFieldImplKt.b(this.color, f, (Function2) this.secondary, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                Float f2 = (Float) this.primary;
                return TextFieldImplKt.c(this.color, f2, (Function2) this.secondary, (Composer) obj, ((Integer) obj2).intValue());
            default:
                SnackbarData snackbarData = (SnackbarData) this.primary;
                return SnackbarKt.d(this.color, snackbarData, (String) this.secondary, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    public DecoratedComposableFunction(Float primary, Function2 secondary, long color) {
        this.variant = 0;
        this.primary = primary;
        this.secondary = secondary;
        this.color = color;
    }
}
