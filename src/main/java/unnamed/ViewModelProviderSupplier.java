/*
 * Supplies view model inputs from the welcome activity on demand. Index 0 returns its view model
 * store, and any other index returns its default creation extras.
 */
package unnamed;

import com.obdavex.mva.onboarding.presentation.view.activity.WelcomeActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelProviderSupplier implements Function0 {
    public final WelcomeActivity activity;
    public final int index;

    public ViewModelProviderSupplier(WelcomeActivity welcomeActivity, int i) {
        this.index = i;
        this.activity = welcomeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Both values are read from the activity at each invoke, not captured at construction.
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
