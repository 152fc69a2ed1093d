/*
 * Holds Compose color values as static final longs, each produced once by ColorKt.Color from a
 * packed literal in the static initializer when the class is first loaded. Readers get plain long
 * fields, so no color is rebuilt per use.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorPalette {
    /**
     * ZERO_INT is assigned 0 in the static block rather than at its declaration, so it is not a
     * compile-time constant and every reader loads it from the class at run time.
     */
    public static final int ZERO_INT;
    /**
     * In Java each Compose Color is the raw long that ColorKt.Color returns, so callers pass these
     * fields wherever a Color is expected.
     */
    public static final long color11;
    public static final long color12;
    public static final long color17;
    public static final long color19;
    public static final long color1A;
    public static final long color1B;
    public static final long color1D;
    public static final long color1E;
    public static final long color1F;
    public static final long color1G;
    public static final long color1H;
    public static final long color1I;
    public static final long color1J;
    public static final long color1K;
    public static final long color1L;
    public static final long color1M;
    public static final long color1N;
    public static final long color1S;
    public static final long color1W;
    public static final long color2S;
    public static final long color2T;
    public static final long color2U;
    public static final long color2V;
    public static final long color2W;
    public static final long color2X;
    public static final long color2Y;

    static {
        ZERO_INT = 0;
        ColorKt.Color(4281957869L);
        // The static block runs top to bottom once, so every field below is assigned exactly one
        // time before any other class can read ColorPalette.
        color11 = ColorKt.Color(4280046001L);
        color12 = ColorKt.Color(4287268847L);
        ColorKt.Color(4284308160L);
        ColorKt.Color(4288910224L);
        ColorKt.Color(4285490016L);
        ColorKt.Color(4294111214L);
        color17 = ColorKt.Color(4292602366L);
        ColorKt.Color(4293256954L);
        color19 = ColorKt.Color(4289908735L);
        color1A = ColorKt.Color(4279986404L);
        color1B = ColorKt.Color(4289966834L);
        ColorKt.Color(4287268847L);
        color1D = ColorKt.Color(4285886957L);
        color1E = ColorKt.Color(4278190080L);
        color1F = ColorKt.Color(4294967295L);
        color1G = ColorKt.Color(4286190292L);
        // Literals below Integer.MAX_VALUE, such as 352321535, carry no L suffix and so resolve to
        // the int overload of Color. Larger ones, such as 2164260863L, must be long literals
        // because they would overflow an int.
        color1H = ColorKt.Color(352321535);
        color1I = ColorKt.Color(788529151);
        color1J = ColorKt.Color(1040187391);
        color1K = ColorKt.Color(2164260863L);
        color1L = ColorKt.Color(3003121663L);
        color1M = ColorKt.Color(3858759679L);
        color1N = ColorKt.Color(4291992062L);
        ColorKt.Color(4281507327L);
        ColorKt.Color(4278213887L);
        ColorKt.Color(4281119743L);
        ColorKt.Color(4279999718L);
        color1S = ColorKt.Color(4281848022L);
        ColorKt.Color(4280193172L);
        ColorKt.Color(4279812470L);
        ColorKt.Color(4279607141L);
        color1W = ColorKt.Color(4294297880L);
        ColorKt.Color(4293438737L);
        ColorKt.Color(4294939423L);
        ColorKt.Color(4293747493L);
        ColorKt.Color(4294133575L);
        ColorKt.Color(4292355898L);
        ColorKt.Color(4294388868L);
        ColorKt.Color(4292811375L);
        ColorKt.Color(4294305791L);
        ColorKt.Color(4293654015L);
        ColorKt.Color(4293588991L);
        ColorKt.Color(4293655291L);
        ColorKt.Color(4293458417L);
        ColorKt.Color(4294900456L);
        ColorKt.Color(4294964457L);
        ColorKt.Color(4294897133L);
        ColorKt.Color(4294896371L);
        ColorKt.Color(4292917502L);
        ColorKt.Color(4288926719L);
        ColorKt.Color(4278213887L);
        ColorKt.Color(4280040404L);
        ColorKt.Color(4288362482L);
        ColorKt.Color(4286190292L);
        ColorKt.Color(4288144321L);
        ColorKt.Color(4279812470L);
        ColorKt.Color(4279607141L);
        ColorKt.Color(0);
        ColorKt.Color(2147483648L);
        ColorKt.Color(4278190080L);
        ColorKt.Color(16777215);
        ColorKt.Color(2164260863L);
        ColorKt.Color(4294967295L);
        color2S = ColorKt.Color(167772160);
        color2T = ColorKt.Color(335544320);
        color2U = ColorKt.Color(1023410176);
        color2V = ColorKt.Color(1711276032);
        color2W = ColorKt.Color(2566914048L);
        color2X = ColorKt.Color(3422552064L);
        color2Y = ColorKt.Color(4283454807L);
    }
}
