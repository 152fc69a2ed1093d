/*
 * Maps ButtonStyle ordinals to switch case numbers: GHOST to 1, TONAL to 2, OUTLINE to 3, and any
 * other constant to 0. Each NoSuchFieldError is swallowed, so a missing constant just leaves its
 * slot at 0.
 */
package unnamed;

public abstract class StyleSwitchMap {
    public static final int[] $SwitchMap$unnamed$ButtonStyle;

    static {
        int[] is = new int[ButtonStyle.values().length];
        try {
            is[ButtonStyle.GHOST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ButtonStyle.TONAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ButtonStyle.OUTLINE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ButtonStyle = is;
    }
}
