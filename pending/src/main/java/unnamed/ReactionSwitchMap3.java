/*
 * Maps each ReactionType ordinal to a dense case number, from LIKE as 1 through HUG as 5. The
 * array is sized from values(), so every ordinal has a slot. A constant missing at run time raises
 * NoSuchFieldError, which is swallowed and leaves its slot at 0.
 */
package unnamed;

public abstract class ReactionSwitchMap3 {
    public static final int[] $SwitchMap$unnamed$ReactionType;

    static {
        int[] is = new int[ReactionType.values().length];
        try {
            is[ReactionType.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.LOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.SAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.LAUGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[ReactionType.HUG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReactionType = is;
    }
}
