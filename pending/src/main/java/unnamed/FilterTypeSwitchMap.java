/*
 * Maps FilterType ordinals to case numbers 1, 2 and 3 for COHORT, FLAG and PERSON; other constants
 * stay 0, and a constant missing at run time is skipped through NoSuchFieldError.
 */
package unnamed;

public abstract class FilterTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$FilterType;

    static {
        int[] is = new int[FilterType.values().length];
        try {
            is[FilterType.COHORT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.FLAG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[FilterType.PERSON.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$FilterType = is;
    }
}
