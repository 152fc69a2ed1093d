/*
 * Function that takes a DynamicScheme and returns the color from one of the MaterialDynamicColors
 * accessors, chosen by an index fixed at construction. Indexes 0 through 28 each select their own
 * accessor, and every other int selects one shared fallback accessor.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction2 implements Function {
    /**
     * Set once in the constructor and read on every apply, so one instance always resolves the
     * same accessor for whatever scheme it receives.
     */
    public final int colorIndex;

    public DynamicColorFunction2(int colorIndex) {
        this.colorIndex = colorIndex;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        int i = this.colorIndex;
        // The argument must be a DynamicScheme; any other object fails here with a
        // ClassCastException before any accessor is called.
        DynamicScheme dynamicScheme = (DynamicScheme) obj;
        // Each case returns directly, so nothing falls through; for example, index 5 calls f2 and
        // index 28 calls d0.
        switch (i) {
            case 0:
                return MaterialDynamicColors.r0(dynamicScheme);
            case 1:
                return MaterialDynamicColors.b1(dynamicScheme);
            case 2:
                return MaterialDynamicColors.K0(dynamicScheme);
            case 3:
                return MaterialDynamicColors.D(dynamicScheme);
            case 4:
                return MaterialDynamicColors.w1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.f2(dynamicScheme);
            case 6:
                return MaterialDynamicColors.O1(dynamicScheme);
            case 7:
                return MaterialDynamicColors.c1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.H0(dynamicScheme);
            case 9:
                return MaterialDynamicColors.j(dynamicScheme);
            case 10:
                return MaterialDynamicColors.r1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.c2(dynamicScheme);
            case 12:
                return MaterialDynamicColors.u(dynamicScheme);
            case 13:
                return MaterialDynamicColors.Z(dynamicScheme);
            case 14:
                return MaterialDynamicColors.n0(dynamicScheme);
            case 15:
                return MaterialDynamicColors.F1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.q1(dynamicScheme);
            case 17:
                return MaterialDynamicColors.V1(dynamicScheme);
            case 18:
                return MaterialDynamicColors.s(dynamicScheme);
            case 19:
                return MaterialDynamicColors.A1(dynamicScheme);
            case 20:
                return MaterialDynamicColors.b0(dynamicScheme);
            case 21:
                return MaterialDynamicColors.d2(dynamicScheme);
            case 22:
                return MaterialDynamicColors.d1(dynamicScheme);
            case 23:
                return MaterialDynamicColors.x0(dynamicScheme);
            case 24:
                return MaterialDynamicColors.E1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.g(dynamicScheme);
            case 26:
                return MaterialDynamicColors.t1(dynamicScheme);
            case 27:
                return MaterialDynamicColors.L(dynamicScheme);
            case 28:
                return MaterialDynamicColors.d0(dynamicScheme);
            // Negative indexes and any index above 28, such as 29 or 100, land here and call L0.
            default:
                return MaterialDynamicColors.L0(dynamicScheme);
        }
    }
}
