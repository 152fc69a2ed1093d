/*
 * Lookup table that maps LogLevel ordinals to switch case numbers: DEBUG 1, VERBOSE 2, WARN 3,
 * ERROR 4, NONE 5.
 */
package unnamed;

public abstract class LogLevelSwitchMap {
    public static final int[] $SwitchMap$unnamed$LogLevel;

    static {
        // constants missing at runtime are skipped
        int[] ordinals = new int[LogLevel.values().length];
        try {
            ordinals[LogLevel.DEBUG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.VERBOSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.WARN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[LogLevel.NONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LogLevel = ordinals;
    }
}
