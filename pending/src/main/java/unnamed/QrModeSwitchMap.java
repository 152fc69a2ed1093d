/*
 * Lets a switch over QrMode use the fixed case numbers 1 to 4 for NUMERIC, ALPHANUMERIC, BYTE and
 * KANJI, looked up by each constant's ordinal.
 */
package unnamed;

// Maps QrMode ordinals to switch case labels.
public abstract class QrModeSwitchMap {
    /**
     * The array is sized from QrMode.values(), so any constant without an entry reads as 0, which
     * matches none of the labels 1 to 4.
     */
    public static final int[] $SwitchMap$unnamed$QrMode = new int[QrMode.values().length];

    static {
        try {
            // Each assignment is guarded on its own, so a constant missing from the QrMode found
            // at run time leaves its slot at 0 instead of failing the whole class initialisation.
            $SwitchMap$unnamed$QrMode[QrMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$QrMode[QrMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
