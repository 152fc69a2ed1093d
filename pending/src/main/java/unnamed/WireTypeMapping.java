/*
 * Gives each WireFieldEncoding constant a case number from 1 to 4 for use in switch statements.
 * Any constant not listed keeps the array default of 0.
 */
package unnamed;

public abstract class WireTypeMapping {
    // Maps each field encoding's ordinal to its switch case index.
    public static final int[] $SwitchMap$unnamed$WireFieldEncoding;

    static {
        int[] table = new int[WireFieldEncoding.values().length];
        try {
            // Each entry sits in its own try block, so a constant absent from the enum at run time
            // skips only its own entry.
            table[WireFieldEncoding.VARINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            table[WireFieldEncoding.FIXED32.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            table[WireFieldEncoding.FIXED64.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            table[WireFieldEncoding.LENGTH_DELIMITED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$WireFieldEncoding = table;
    }
}
