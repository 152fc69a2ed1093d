/*
 * Builds two ordinal-to-case tables during class initialization: DismissTo maps SALES to 1 and
 * HOME to 2, and OnboardingStep maps INTRO, BIO_DATA, CHAT and LABOUR_ILLUSION to 1 through 4.
 */
package unnamed;

import com.obdavex.mva.core.common.DismissTo;

public abstract class DismissToSwitchMaps {
    public static final int[] $SwitchMap$com$obdavex$mva$core$common$DismissTo;
    public static final int[] $SwitchMap$unnamed$OnboardingStep;

    static {
        // Each table is filled in a local array and assigned to its final field only when
        // complete. A constant missing at run time is skipped through the caught NoSuchFieldError,
        // and its slot stays 0.
        int[] dismissToMap = new int[DismissTo.values().length];
        try {
            dismissToMap[DismissTo.SALES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dismissToMap[DismissTo.HOME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$obdavex$mva$core$common$DismissTo = dismissToMap;
        int[] onboardingStepMap = new int[OnboardingStep.values().length];
        try {
            onboardingStepMap[OnboardingStep.INTRO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            onboardingStepMap[OnboardingStep.BIO_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            onboardingStepMap[OnboardingStep.CHAT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            onboardingStepMap[OnboardingStep.LABOUR_ILLUSION.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OnboardingStep = onboardingStepMap;
    }
}
