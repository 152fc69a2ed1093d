/*
 * Adapts stored padding and a content lambda into a two-argument function. It forwards them,
 * together with the Composer and an int flag, to ButtonKt.b or ButtonKt.d depending on variant.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonContentLambda implements Function2 {
    public final int variant;
    public final PaddingValues content;
    public final Function3 value;

    public ButtonContentLambda(PaddingValues paddingValues, Function3 function3, int i) {
        this.variant = i;
        this.content = paddingValues;
        this.value = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be an Integer; it is unboxed and passed on as the last
        // argument.
        int intValue = ((Integer) obj2).intValue();
        PaddingValues paddingValues = this.content;
        Function3 function3 = this.value;
        // Variant 0 selects b; any other value selects d.
        switch (this.variant) {
            case 0:
                return ButtonKt.b(paddingValues, function3, (Composer) obj, intValue);
            default:
                return ButtonKt.d(paddingValues, function3, (Composer) obj, intValue);
        }
    }
}
