/*
 * At class load, maps DateTimeFormattingOption ordinals to case numbers: TIME gives 1, DATE gives
 * 2, and other slots stay 0. A NoSuchFieldError on either constant leaves that slot 0 instead of
 * failing initialisation.
 */
package unnamed;

public abstract class DateTimeSwitchMap {
    public static final int[] $SwitchMap$unnamed$DateTimeFormattingOption;

    static {
        int[] mapping = new int[DateTimeFormattingOption.values().length];
        try {
            mapping[DateTimeFormattingOption.TIME.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[DateTimeFormattingOption.DATE.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$unnamed$DateTimeFormattingOption = mapping;
    }
}
