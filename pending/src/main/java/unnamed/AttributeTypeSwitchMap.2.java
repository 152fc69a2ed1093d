/*
 * Builds a lookup table that turns each AttributeType constant into a fixed case number from 1 to
 * 9, indexed by the constant's ordinal. A switch can then branch on these numbers instead of on
 * ordinals, which change if the enum is reordered.
 */
package unnamed;

public abstract class AttributeTypeSwitchMap {

    /**
     * Sized to the enum's current constant count; any ordinal not assigned below keeps the value
     * 0.
     */
    public static final int[] $SwitchMap$unnamed$AttributeType = new int[AttributeType.values().length];

    static {
        // Each entry sits in its own try, so a NoSuchFieldError for one absent constant still
        // leaves the others filled.
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.LONG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.BOOLEAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.DOUBLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.STRING_ARRAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.LONG_ARRAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.BOOLEAN_ARRAY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.DOUBLE_ARRAY.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$AttributeType[AttributeType.VALUE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
    }
}
