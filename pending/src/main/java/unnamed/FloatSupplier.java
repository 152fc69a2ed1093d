/*
 * Produces a float on each invoke, with kind choosing the transform applied to the stored value.
 * Kind 0 returns it unchanged, 1 and 2 use two ProgressIndicatorKt functions, 3 uses
 * StyleOuterNode.f, and any other value uses SwitchKt.b.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.ProgressIndicatorKt;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {
    public final int kind;
    public final float value;

    public FloatSupplier(float f, int i) {
        this.kind = i;
        this.value = f;
    }

    @Override
    public final Object invoke() {
        float result;
        int i = this.kind;
        float f = this.value;
        switch (i) {
            case 0:
                result = f;
                break;
            case 1:
                result = ProgressIndicatorKt.o(f);
                break;
            case 2:
                result = ProgressIndicatorKt.E(f);
                break;
            case 3:
                result = StyleOuterNode.f(f);
                break;
            default:
                result = SwitchKt.b(f);
                break;
        }
        // The value is boxed because Function0 returns an Object; the transform runs again on
        // every invoke and its result is never cached.
        return Float.valueOf(result);
    }
}
