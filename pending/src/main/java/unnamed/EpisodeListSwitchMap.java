/*
 * Maps each EpisodeTab ordinal to a case number from 1 to 3 for switch statements. Slots for any
 * other ordinal stay 0.
 */
package unnamed;

public abstract class EpisodeListSwitchMap {
    public static final int[] $SwitchMap$unnamed$EpisodeTab;

    static {
        // Sized from values() so that every constant present at runtime has a slot.
        int[] ordinals = new int[EpisodeTab.values().length];
        // Constants missing at runtime are skipped.
        try {
            ordinals[EpisodeTab.NEW_EPISODES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodeTab.ALL_EPISODES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[EpisodeTab.DESCRIPTION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$EpisodeTab = ordinals;
    }
}
