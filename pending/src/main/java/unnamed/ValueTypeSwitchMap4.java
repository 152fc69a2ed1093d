/*
 * Maps each ValueKind ordinal to a case number from 1 to 11, in the order listed here. Switches
 * can then use fixed numbers that do not depend on the enum's ordinal layout.
 */
package unnamed;

public abstract class ValueTypeSwitchMap4 {
    /**
     * Entries default to 0 for any kind not listed, which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$unnamed$ValueKind = new int[ValueKind.values().length];

    static {
        // Every assignment is guarded separately. If a constant no longer exists, NoSuchFieldError
        // is swallowed and only that entry stays 0.
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.NULL_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.BOOLEAN_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.DOUBLE_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.INTEGER_VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.TIMESTAMP_VALUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.STRING_VALUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.BYTES_VALUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.REFERENCE_VALUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.GEO_POINT_VALUE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.MAP_VALUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueKind[ValueKind.ARRAY_VALUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
