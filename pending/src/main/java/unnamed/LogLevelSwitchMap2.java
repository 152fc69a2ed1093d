/*
 * Maps each LogSeverity ordinal to a switch case: ERROR to 1, INFO to 2, and every other constant
 * stays 0. Each catch keeps the table usable if that constant is missing at run time.
 */
package unnamed;

public abstract class LogLevelSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$LogSeverity;

    static {
        int[] values = new int[LogSeverity.values().length];
        try {
            values[LogSeverity.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // ignored
        }
        try {
            values[LogSeverity.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // ignored
        }
        $SwitchMap$unnamed$LogSeverity = values;
    }
}
