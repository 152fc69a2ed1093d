/*
 * Returns either the activity's ViewModelStore or its default creation extras, each read when
 * invoke runs; kind 0 selects the store and every other value the extras.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.ProfileSettingsActivity;

import kotlin.jvm.functions.Function0;

public final class ProfileSettingsStoreProvider implements Function0 {
    public final int kind;
    public final ProfileSettingsActivity activity;

    public ProfileSettingsStoreProvider(ProfileSettingsActivity profileSettingsActivity, int i) {
        this.kind = i;
        this.activity = profileSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
