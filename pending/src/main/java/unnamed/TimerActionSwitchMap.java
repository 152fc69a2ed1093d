/*
 * Maps TimerAction ordinals to case numbers, START to 1, PAUSE to 2 and GET_DURATION to 3, leaving
 * other constants at 0; a NoSuchFieldError for a missing constant is ignored.
 */
package unnamed;

public abstract class TimerActionSwitchMap {
    public static final int[] $SwitchMap$unnamed$TimerAction = new int[TimerAction.values().length];

    static {
        try {
            $SwitchMap$unnamed$TimerAction[TimerAction.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimerAction[TimerAction.PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TimerAction[TimerAction.GET_DURATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
