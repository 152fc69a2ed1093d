/*
 * A no-argument callback bound to a ProfileSettingsActivity. Its type picks the static handler
 * that runs: 0 the privacy handler, 1 the terms handler and any other value the back-press
 * handler. The chosen handler's result is returned.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity;

import kotlin.jvm.functions.Function0;

public final class ProfileSettingsProvider implements Function0 {
    public final int type;
    public final ProfileSettingsActivity activity;

    public ProfileSettingsProvider(ProfileSettingsActivity profileSettingsActivity, int i) {
        this.type = i;
        this.activity = profileSettingsActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            return ProfileSettingsActivity.handlePrivacyClick(this.activity);
        }
        if (i != 1) {
            return ProfileSettingsActivity.handleBackPress(this.activity);
        }
        return ProfileSettingsActivity.handleTermsClick(this.activity);
    }
}
