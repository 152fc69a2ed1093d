/*
 * Builds lookup tables that map ArmState and BitmapFormat ordinals to case numbers counting up
 * from 1, so switch statements over these enums can branch on fixed integers.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] $SwitchMap$unnamed$ArmState;
    public static final int[] $SwitchMap$unnamed$BitmapFormat;

    static {
        // Slots for constants not listed stay 0. Each store sits in its own try, so a constant
        // missing at run time raises a NoSuchFieldError that is swallowed, and the remaining
        // entries are still filled.
        int[] armStates = new int[ArmState.values().length];
        try {
            armStates[ArmState.ARMED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            armStates[ArmState.TORN_BY_DRAW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            armStates[ArmState.UNKEEPABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ArmState = armStates;
        int[] bitmapFormats = new int[BitmapFormat.values().length];
        try {
            bitmapFormats[BitmapFormat.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            bitmapFormats[BitmapFormat.RGB_565.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$BitmapFormat = bitmapFormats;
    }
}
