/*
 * Maps StopMode ordinals to case numbers so a switch can run on ints: STOP_DELETE to 1, STOP_KEEP
 * to 2 and STOP_TRIM_KEEP to 3. Each assignment is guarded, so a constant missing at run time
 * leaves its slot at 0 without stopping the rest.
 */
package unnamed;

public abstract class StopModeSwitchMap {
    public static final int[] $SwitchMap$unnamed$StopMode = new int[StopMode.values().length];

    static {
        try {
            $SwitchMap$unnamed$StopMode[StopMode.STOP_DELETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StopMode[StopMode.STOP_KEEP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$StopMode[StopMode.STOP_TRIM_KEEP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
