/*
 * Spacing scale as Dp constants from 0 to 32, held as raw floats because Dp wraps a float: steps
 * of 2 up to 8, then 12, 16, 24 and 32.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class Spacing {
    public static final float Space0 = Dp.constructor_impl(0);
    public static final float Space2 = Dp.constructor_impl(2);
    public static final float Space4 = Dp.constructor_impl(4);
    public static final float Space6 = Dp.constructor_impl(6);
    public static final float Space8 = Dp.constructor_impl(8);
    public static final float Space12 = Dp.constructor_impl(12);
    public static final float Space16 = Dp.constructor_impl(16);
    public static final float Space24 = Dp.constructor_impl(24);
    public static final float Space32 = Dp.constructor_impl(32);
}
