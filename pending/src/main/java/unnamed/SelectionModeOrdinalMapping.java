/*
 * Maps each SelectionMode ordinal to a switch case number: 1 for SINGLE, 2 for MULTI, 3 for UNSET;
 * any other slot stays 0.
 */
package unnamed;

//ORDINAL MAPPING
public abstract class SelectionModeOrdinalMapping {
    public static final int[] $SwitchMap$unnamed$SelectionMode;

    static {
        int[] ordinals = new int[SelectionMode.values().length];
        // Each entry has its own guard, so a constant missing at run time leaves its slot at 0
        // instead of failing class initialization.
        try {
            ordinals[SelectionMode.SINGLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SelectionMode.MULTI.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[SelectionMode.UNSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SelectionMode = ordinals;
    }
}
