/*
 * Maps each ReactionType2 constant's ordinal to a case number from 1 to 5 for switch statements,
 * so switches keep working if the enum is reordered; unlisted constants stay at 0.
 */
package unnamed;

public abstract class ReactionSwitchMap {

    public static final int[] $SwitchMap$unnamed$ReactionType2;

    static {
        int[] ordinals = new int[ReactionType2.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is caught so the rest
            // of the table still fills and that case reads 0.
            ordinals[ReactionType2.LIKE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReactionType2.LOVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReactionType2.SAD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReactionType2.LAUGH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ReactionType2.HUG.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$ReactionType2 = ordinals;
    }
}
