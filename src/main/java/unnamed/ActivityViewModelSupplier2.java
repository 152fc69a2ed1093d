/*
 * Supplies ViewModel inputs from a SalesActivity on demand. Selector 0 returns the activity's
 * ViewModelStore and any other selector its default creation extras; both are read when invoke
 * runs, not at construction.
 */
package unnamed;

import com.obdavex.mva.sales.presentation.view.activity.SalesActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier2 implements Function0 {
    public final int index;
    public final SalesActivity activity;

    public ActivityViewModelSupplier2(SalesActivity salesActivity, int i) {
        this.index = i;
        this.activity = salesActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
