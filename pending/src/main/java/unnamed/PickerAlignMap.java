/*
 * Maps each AlignMode ordinal to a fixed case number: LEFT_ALIGN to 1, RIGHT_ALIGN to 2 and CENTER
 * to 3. Ordinals without an entry stay 0.
 */
package unnamed;

public abstract class PickerAlignMap {
    public static final int[] $SwitchMap$unnamed$AlignMode = new int[AlignMode.values().length];

    static {
        // Each assignment is caught on its own, so a constant missing at run time leaves only its
        // own slot at 0.
        try {
            $SwitchMap$unnamed$AlignMode[AlignMode.LEFT_ALIGN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignMode[AlignMode.RIGHT_ALIGN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AlignMode[AlignMode.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
