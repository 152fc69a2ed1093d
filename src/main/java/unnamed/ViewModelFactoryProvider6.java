/*
 * Function0 that returns the LangSettingsActivity's default ViewModelProvider factory. The factory
 * is read from the activity each time invoke runs, not captured at construction.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.LangSettingsActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryProvider6 implements Function0 {
    public final LangSettingsActivity activity;

    public ViewModelFactoryProvider6(LangSettingsActivity langSettingsActivity) {
        this.activity = langSettingsActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
