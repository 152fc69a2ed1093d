/*
 * Builds a table from UserInformation.Traits ordinals to switch case numbers: PREMIUM maps to 1,
 * WEBINAR_LEAD to 2, and every other constant to 0.
 */
package unnamed;

import com.obdavex.profile.model.UserInformation;

public abstract class ProfileTraitsSwitchMap {
    public static final int[] $SwitchMap$com$obdavex$profile$model$UserInformation$Traits;

    static {
        int[] map = new int[UserInformation.Traits.values().length];
        // NoSuchFieldError is ignored so the table still builds if a constant is absent at
        // runtime, leaving that slot 0.
        try {
            map[UserInformation.Traits.PREMIUM.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            map[UserInformation.Traits.WEBINAR_LEAD.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$obdavex$profile$model$UserInformation$Traits = map;
    }
}
