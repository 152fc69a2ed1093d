/*
 * Defers one of two BanUserActivity content lambdas until called with a Composer and an int:
 * switching_field 0 runs setAppContent$lambda$5, any other value runs setThemedContent$lambda$6,
 * each given the stored activity.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.mva.ui.compose.restrictionscreen.BanUserActivity;

import kotlin.jvm.functions.Function2;

public final class BanUserLambda implements Function2 {
    public final BanUserActivity activity;
    public final int switching_field;

    public BanUserLambda(BanUserActivity banUserActivity, int switchingField) {
        this.switching_field = switchingField;
        this.activity = banUserActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.switching_field;
        Composer composer = (Composer) obj;
        // Unboxing fails if the second argument is null or not an Integer.
        int intValue = (Integer) obj2;
        BanUserActivity banUserActivity = this.activity;
        switch (variant) {
            case 0:
                return BanUserActivity.setAppContent$lambda$5(banUserActivity, composer, intValue);
            default:
                return BanUserActivity.setThemedContent$lambda$6(banUserActivity, composer, intValue);
        }
    }
}
