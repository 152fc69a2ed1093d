/*
 * Supplies view-model plumbing from a LangSettingsActivity, reading it when invoke() runs instead
 * of at construction. Variant 0 returns the activity's view model store, and any other value
 * returns its default creation extras, both fetched again on every call.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier3 implements Function0 {
    // 0 supplies the view model store, any other value the creation extras
    public final int variant;
    public final LangSettingsActivity activity;

    public ActivityViewModelSupplier3(LangSettingsActivity langSettingsActivity, int variant) {
        this.variant = variant;
        this.activity = langSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
