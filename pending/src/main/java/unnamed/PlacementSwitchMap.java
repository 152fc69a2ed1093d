/*
 * Maps each Placement's ordinal to a fixed case number from 1 to 12, so switches over Placement
 * don't depend on declaration order. The table is filled once in the static initializer.
 */
package unnamed;

public abstract class PlacementSwitchMap {
    public static final int[] $SwitchMap$unnamed$Placement;

    static {
        // Sized by the enum at run time, so ordinals of constants not listed below read as 0.
        int[] iArr = new int[Placement.values().length];
        // Each store has its own try, so a constant that is missing at run time only leaves its
        // slot at 0 and does not stop class initialization. BOTTOM_END, for example, maps to 3
        // whatever its ordinal is.
        try {
            iArr[Placement.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Placement.BOTTOM_START.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[Placement.BOTTOM_END.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[Placement.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[Placement.TOP_START.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[Placement.TOP_END.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[Placement.LEFT.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[Placement.LEFT_START.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[Placement.LEFT_END.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        try {
            iArr[Placement.RIGHT.ordinal()] = 10;
        } catch (NoSuchFieldError unused10) {
        }
        try {
            iArr[Placement.RIGHT_START.ordinal()] = 11;
        } catch (NoSuchFieldError unused11) {
        }
        try {
            iArr[Placement.RIGHT_END.ordinal()] = 12;
        } catch (NoSuchFieldError unused12) {
        }
        $SwitchMap$unnamed$Placement = iArr;
    }
}
