/*
 * Captures the arguments of one of four composable calls so it can be run later as a Kotlin
 * two-argument function taking a Composer and an int of flags. The kind chosen at construction
 * picks the call, and the stored color, callback, flag and changed value pass through untouched.
 */
package unnamed;

import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.DrawerKt;
import androidx.compose.material.ModalBottomSheetKt;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.compose.runtime.Composer;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda17 implements Function2 {
    public final int kind;
    public final long color;
    /**
     * Typed as Function because kind 3 casts it to Function1 while the other kinds cast it to
     * Function0. A callback of the wrong arity throws ClassCastException only at invoke.
     */
    public final Function onDismiss;
    public final boolean visible;
    public final int changed;

    public ComposeLambda17(long color, Function onDismiss, boolean visible, int changed, int kind) {
        this.kind = kind;
        this.color = color;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object flagsValue) {
        // Any kind other than 0, 1 or 2 goes to the default branch. The second argument must be a
        // boxed Integer, and it is unboxed before each call.
        switch (this.kind) {
            case 0:
                return BackdropScaffoldKt.w(this.color, (Function0) this.onDismiss, this.visible, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 1:
                return DrawerKt.f(this.color, (Function0) this.onDismiss, this.visible, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            case 2:
                return ModalBottomSheetKt.f(this.color, (Function0) this.onDismiss, this.visible, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
            default:
                return WideNavigationRailKt.m(this.color, (Function1) this.onDismiss, this.visible, this.changed, (Composer) composerValue, ((Integer) flagsValue).intValue());
        }
    }
}
