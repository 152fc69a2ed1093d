/*
 * Lookup table that maps each CoverageLevel ordinal to a case number (PARTIAL 1, PRIMARY 2,
 * SECONDARY 3) for switch statements.
 */
package unnamed;

public abstract class CoverageLevelSwitchMap {
    /**
     * Sized from values(), so every constant at runtime has a slot. Slots that are not set stay 0
     * and match no case.
     */
    public static final int[] $SwitchMap$unnamed$CoverageLevel = new int[CoverageLevel.values().length];

    static {
        // constants missing at runtime are skipped
        try {
            $SwitchMap$unnamed$CoverageLevel[CoverageLevel.PARTIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CoverageLevel[CoverageLevel.PRIMARY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$CoverageLevel[CoverageLevel.SECONDARY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
