/*
 * Assigns case numbers 1 to 10 to ten ValueType2 constants, STRING through VALUE, in a table
 * indexed by ordinal; any unlisted constant stays 0. Each assignment sits in its own try, so a
 * constant missing at run time leaves only its own entry at 0.
 */
package unnamed;

public abstract class ValueTypeSwitchMap2 {
    /**
     * Sized from values() so that every ordinal has a slot.
     */
    public static final int[] $SwitchMap$unnamed$ValueType2 = new int[ValueType2.values().length];

    static {
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.STRING_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.LONG_ARRAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.BOOLEAN_ARRAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.DOUBLE_ARRAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.EXTENDED_ATTRIBUTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.VALUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
    }
}
