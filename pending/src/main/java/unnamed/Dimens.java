/*
 * Fixed spacing scale in Dp, from 0 to 112, exposed as public static fields plus getters for six
 * of the sizes.
 */
package unnamed;

import androidx.compose.ui.unit.Dp;

public abstract class Dimens {
    /**
     * Dp.constructor_impl returns the raw float behind a Dp, so each field stores the plain
     * number, for example 16.0f for space16. Callers must treat these floats as Dp and not as
     * pixels. Initialization runs once, in declaration order, when the class loads.
     */
    public static final float space0 = Dp.constructor_impl(0);
    public static final float space10 = Dp.constructor_impl(10);
    public static final float space8 = Dp.constructor_impl(8);
    public static final float space6 = Dp.constructor_impl(6);
    public static final float space4 = Dp.constructor_impl(4);
    public static final float space2 = Dp.constructor_impl(2);
    public static final float space1 = Dp.constructor_impl(1);
    public static final float space12 = Dp.constructor_impl(12);
    public static final float space14 = Dp.constructor_impl(14);
    public static final float space16 = Dp.constructor_impl(16);
    public static final float space20 = Dp.constructor_impl(20);
    public static final float space24 = Dp.constructor_impl(24);
    public static final float space28 = Dp.constructor_impl(28);
    public static final float space32 = Dp.constructor_impl(32);
    public static final float space36 = Dp.constructor_impl(36);
    public static final float space40 = Dp.constructor_impl(40);
    public static final float space48 = Dp.constructor_impl(48);
    public static final float space56 = Dp.constructor_impl(56);
    public static final float space64 = Dp.constructor_impl(64);
    public static final float space80 = Dp.constructor_impl(80);
    public static final float space96 = Dp.constructor_impl(96);
    public static final float space112 = Dp.constructor_impl(112);

    /**
     * The getters return the same stored floats as the matching public fields, so either form
     * gives identical values.
     */
    public static float getSpace16() {
        return space16;
    }

    public static float getSpace12() {
        return space12;
    }

    public static float getSpace20() {
        return space20;
    }

    public static float getSpace28() {
        return space28;
    }

    public static float getSpace8() {
        return space8;
    }

    public static float getSpace4() {
        return space4;
    }
}
