/*
 * A lookup table for switch statements over MeditationTab. It maps each constant's ordinal to a
 * fixed case number from 1 to 7, so switches stay correct even if the enum's declaration order
 * changes.
 */
package unnamed;

import com.obdavex.mva.meditation.tabs.common.domain.model.MeditationTab;

public abstract class MeditationTabSwitchMap {
    public static final int[] $SwitchMap$com$obdavex$mva$meditation$tabs$common$domain$model$MeditationTab;

    static {
        // Sized from the enum as it exists at run time, so ordinals of constants missing from this
        // table stay 0, which no case matches.
        int[] ordinals = new int[MeditationTab.values().length];
        // NoSuchFieldError is swallowed so that a constant removed from the enum skips its entry
        // instead of failing class initialization.
        try {
            ordinals[MeditationTab.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeditationTab.SOUND_SCAPE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeditationTab.BREATHWORK.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeditationTab.MEDITATION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeditationTab.HYPNOTHERAPY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeditationTab.VISUALIZATION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[MeditationTab.SOUNDS_HEALING.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obdavex$mva$meditation$tabs$common$domain$model$MeditationTab = ordinals;
    }
}
