/*
 * Applies one MaterialDynamicColors accessor, chosen by a fixed index, to the DynamicScheme it
 * receives, so a single class can serve as the function for many color roles. Indexes 0 to 28 each
 * select a different accessor. Every other index, including negative ones, falls through to y0.
 */
package unnamed;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import java.util.function.Function;

public final class DynamicColorFunction implements Function {
    /**
     * Set once at construction, so each instance always applies the same accessor.
     */
    public final int index;

    public DynamicColorFunction(int index) {
        this.index = index;
    }

    @Override // java.util.function.Function
    public final Object apply(Object scheme) {
        int i = this.index;
        // The argument must be a DynamicScheme; any other type throws ClassCastException before
        // the switch runs.
        DynamicScheme dynamicScheme = (DynamicScheme) scheme;
        // The index-to-accessor mapping is what callers depend on. Changing a case changes the
        // color returned by every instance built with that index.
        switch (i) {
            case 0:
                return MaterialDynamicColors.H(dynamicScheme);
            case 1:
                return MaterialDynamicColors.G(dynamicScheme);
            case 2:
                return MaterialDynamicColors.v(dynamicScheme);
            case 3:
                return MaterialDynamicColors.I1(dynamicScheme);
            case 4:
                return MaterialDynamicColors.x1(dynamicScheme);
            case 5:
                return MaterialDynamicColors.R0(dynamicScheme);
            case 6:
                return MaterialDynamicColors.E0(dynamicScheme);
            case 7:
                return MaterialDynamicColors.h1(dynamicScheme);
            case 8:
                return MaterialDynamicColors.p(dynamicScheme);
            case 9:
                return MaterialDynamicColors.y(dynamicScheme);
            case 10:
                return MaterialDynamicColors.M1(dynamicScheme);
            case 11:
                return MaterialDynamicColors.n1(dynamicScheme);
            case 12:
                return MaterialDynamicColors.k1(dynamicScheme);
            case 13:
                return MaterialDynamicColors.N0(dynamicScheme);
            case 14:
                return MaterialDynamicColors.i1(dynamicScheme);
            case 15:
                return MaterialDynamicColors.j1(dynamicScheme);
            case 16:
                return MaterialDynamicColors.z(dynamicScheme);
            case 17:
                return MaterialDynamicColors.J0(dynamicScheme);
            case 18:
                return MaterialDynamicColors.O0(dynamicScheme);
            case 19:
                return MaterialDynamicColors.U0(dynamicScheme);
            case 20:
                return MaterialDynamicColors.T(dynamicScheme);
            case 21:
                return MaterialDynamicColors.U1(dynamicScheme);
            case 22:
                return MaterialDynamicColors.W(dynamicScheme);
            case 23:
                return MaterialDynamicColors.q(dynamicScheme);
            case 24:
                return MaterialDynamicColors.C1(dynamicScheme);
            case 25:
                return MaterialDynamicColors.e0(dynamicScheme);
            case 26:
                return MaterialDynamicColors.l0(dynamicScheme);
            case 27:
                return MaterialDynamicColors.v0(dynamicScheme);
            case 28:
                return MaterialDynamicColors.N(dynamicScheme);
            // Index 29 and any out-of-range value arrive here, so an unexpected index returns this
            // accessor's result instead of throwing.
            default:
                return MaterialDynamicColors.y0(dynamicScheme);
        }
    }
}
