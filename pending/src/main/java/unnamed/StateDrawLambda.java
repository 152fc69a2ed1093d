/*
 * Draw callback that holds a color and a State. The variant picks which Compose draw helper
 * receives them together with the DrawScope: 0 the backdrop scaffold, 1 the drawer, 2 the Material
 * modal bottom sheet, 3 the Material3 one, and any other value the wide navigation rail. The
 * helper's return value is passed through.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class StateDrawLambda implements Function1 {
    public final int variant;
    /**
     * The color as a packed long, the form Compose uses for Color values.
     */
    public final long color;
    public final State state;

    public StateDrawLambda(long color, State state, int variant) {
        this.variant = variant;
        this.color = color;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                State state = this.state;
                DrawScope scope = (DrawScope) obj;
                return BackdropScaffoldKt.A(this.color, state, scope);
            }
            case 1: {
                State state = this.state;
                DrawScope scope = (DrawScope) obj;
                return DrawerKt.A(this.color, state, scope);
            }
            case 2: {
                State state = this.state;
                DrawScope scope = (DrawScope) obj;
                return ModalBottomSheetKt.m(this.color, state, scope);
            }
            case 3: {
                State state = this.state;
                DrawScope scope = (DrawScope) obj;
                // Written with its full name because the Material ModalBottomSheetKt imported
                // above has the same simple name.
                return androidx.compose.material3.ModalBottomSheetKt.e(this.color, state, scope);
            }
            default: {
                State state = this.state;
                DrawScope scope = (DrawScope) obj;
                return WideNavigationRailKt.k(this.color, state, scope);
            }
        }
    }
}
