/*
 * Switch lookup table for ReactionType, filled once in a static block: LIKE through HUG map to 1
 * through 5, and any other constant stays 0.
 */
package unnamed;

// Maps each reaction type's ordinal to its switch case index.
public abstract class ReactionTypeMapping {
    public static final int[] $SwitchMap$unnamed$ReactionType;

    static {
        int[] mapping = new int[ReactionType.values().length];
        // Each store is guarded, so a constant missing at run time leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[ReactionType.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReactionType.LOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReactionType.SAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReactionType.LAUGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ReactionType.HUG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ReactionType = mapping;
    }
}
