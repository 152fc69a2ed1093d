/*
 * Holds two ordinal-to-case tables for switch statements. ValueType2 constants map to 1 to 8 and
 * AttributeValueKind constants to 1 to 5; any unlisted constant stays at 0. Because lookups go
 * through the ordinal, the case numbers stay stable if either enum is reordered.
 */
package unnamed;

public abstract class ValueTypeSwitchMap3 {

    /**
     * Sized from the enum's current constant count, so every ordinal has a slot even if new
     * constants are added.
     */
    public static final int[] $SwitchMap$unnamed$ValueType2 = new int[ValueType2.values().length];
    public static final int[] $SwitchMap$unnamed$AttributeValueKind;

    static {
        // A constant absent at run time raises NoSuchFieldError. It is caught so the remaining
        // entries still load, and that case stays at 0.
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.BOOLEAN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.KEY_VALUE_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.BYTES.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$ValueType2[ValueType2.EMPTY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        // Allocated only after the first table is filled. Both tables are built once, on the first
        // use of this class.
        $SwitchMap$unnamed$AttributeValueKind = new int[AttributeValueKind.values().length];
        try {
            $SwitchMap$unnamed$AttributeValueKind[AttributeValueKind.STRING_ARRAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueKind[AttributeValueKind.LONG_ARRAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueKind[AttributeValueKind.DOUBLE_ARRAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueKind[AttributeValueKind.BOOLEAN_ARRAY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueKind[AttributeValueKind.VALUE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
    }
}
