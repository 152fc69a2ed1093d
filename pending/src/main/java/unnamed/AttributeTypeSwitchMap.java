/*
 * Builds a table that turns each AttributeValueType constant's ordinal into a fixed case number
 * from 1 to 10, so a switch can branch on a stable int. The table is filled once, when the class
 * is initialized, and is then shared by every switch that reads it.
 */
package unnamed;

public abstract class AttributeTypeSwitchMap {
    /**
     * The array is sized by the enum's constant count at run time. Any slot not set below keeps 0,
     * which matches no case.
     */
    public static final int[] $SwitchMap$unnamed$AttributeValueType = new int[AttributeValueType.values().length];

    static {
        try {
            // Each assignment is guarded on its own. If a constant is absent from the enum at run
            // time, the NoSuchFieldError is swallowed and only that slot stays 0, while the other
            // slots are still filled.
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.STRING_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.LONG_ARRAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.BOOLEAN_ARRAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.DOUBLE_ARRAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.EXTENDED_ATTRIBUTES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeValueType[AttributeValueType.VALUE.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
    }
}
