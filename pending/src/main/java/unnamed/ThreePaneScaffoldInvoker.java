/*
 * A composable Function2 that holds a three-pane scaffold's content lambda, scope, motion and
 * value. When invoked, it forwards them together with the Composer and the integer argument to one
 * of three ThreePaneScaffoldKt functions, chosen by type, and returns that function's result.
 */
package unnamed;

import androidx.compose.material3.adaptive.layout.ThreePaneMotion;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldKt;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldScopeImpl;
import androidx.compose.material3.adaptive.layout.ThreePaneScaffoldValue;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ThreePaneScaffoldInvoker implements Function2 {
    public final int type;
    public final Function3 content;
    public final ThreePaneMotion motion;
    public final ThreePaneScaffoldValue value;
    public final ThreePaneScaffoldScopeImpl scope;

    /**
     * The constructor takes the scope before motion and value. Callers must pass arguments in this
     * order, which differs from the order the fields are declared.
     */
    public ThreePaneScaffoldInvoker(Function3 function3, ThreePaneScaffoldScopeImpl threePaneScaffoldScopeImpl, ThreePaneMotion threePaneMotion, ThreePaneScaffoldValue threePaneScaffoldValue, int i2) {
        this.type = i2;
        this.content = function3;
        this.scope = threePaneScaffoldScopeImpl;
        this.motion = threePaneMotion;
        this.value = threePaneScaffoldValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch casts obj to Composer and unboxes obj2 as an Integer, so arguments of other
        // classes throw ClassCastException. The three branches differ only in which function they
        // call: f for 0, c for 1, d otherwise.
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return ThreePaneScaffoldKt.f(this.content, this.scope, this.motion, this.value, composer, intValue);
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ThreePaneScaffoldKt.c(this.content, this.scope, this.motion, this.value, composer2, intValue2);
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ThreePaneScaffoldKt.d(this.content, this.scope, this.motion, this.value, composer3, intValue3);
        }
    }
}
