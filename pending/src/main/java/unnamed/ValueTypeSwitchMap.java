package unnamed;

/**
 * Builds a table, once at class load, from ValueType ordinals to fixed numbers 1 to 11 in the
 * listed order; e.g. the STRING_VALUE slot holds 6.
 */
public abstract class ValueTypeSwitchMap {
    /**
     * Sized from the current constant count; any constant not listed below keeps the default 0.
     */
    public static final int[] $SwitchMap$unnamed$ValueType = new int[ValueType.values().length];

    static {
        // Each entry sits in its own try block. A constant missing at run time raises
        // NoSuchFieldError and leaves only its own slot at 0, rather than failing the class
        // initialization or the other entries.
        try {
            $SwitchMap$unnamed$ValueType[ValueType.NULL_VALUE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.BOOLEAN_VALUE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.INTEGER_VALUE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.DOUBLE_VALUE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.TIMESTAMP_VALUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.STRING_VALUE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.BYTES_VALUE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.REFERENCE_VALUE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.GEO_POINT_VALUE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.ARRAY_VALUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType[ValueType.MAP_VALUE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
    }
}
