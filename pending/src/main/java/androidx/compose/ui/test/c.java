/*
 * A Kotlin one-argument function whose kind, set at construction, picks one of three static
 * methods to call with the captured value and the argument, and each branch casts both to the
 * types that method expects.
 */
package androidx.compose.ui.test;

import androidx.compose.runtime.State;
import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

// h selects which lambda body runs against the captured value i
public final class c implements Function1 {
    public final int h;
    public final Object i;

    public c(Object captured, int kind) {
        this.h = kind;
        this.i = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.h) {
            case 0:
                return DensityForcedSizeKt$DensityForcedSize$1$1$measurables$1$1$1$1.a((ArrayList) this.i, (Placeable.PlacementScope) p1);
            case 1:
                return DeviceConfigurationOverride_androidKt$WindowInsets$1.a((State) this.i, (DeviceConfigurationOverride_androidKt$WindowInsets$1$Override$1$1$1) p1);
            // Any kind above 1 lands here, and only this branch passes the argument on without a
            // cast.
            default:
                return StateRestorationTester.RestorationRegistry.a((StateRestorationTester.RestorationRegistry) this.i, p1);
        }
    }
}
