/*
 * A lookup table from OverlapPosition ordinal to a case number from 1 to 3, used by switches on
 * that enum.
 */
package unnamed;

public abstract class PositionSwitchMap {
    /**
     * Sized to the enum's value count. Constants that are not listed keep 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$unnamed$OverlapPosition = new int[OverlapPosition.values().length];

    static {
        // Each write has its own try block, so a missing constant skips only its own entry.
        try {
            $SwitchMap$unnamed$OverlapPosition[OverlapPosition.OUT_IN_IN_POSITION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OverlapPosition[OverlapPosition.IN_IN_OUT_POSITION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$unnamed$OverlapPosition[OverlapPosition.NO_CONFLICT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
