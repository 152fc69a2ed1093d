/*
 * Supplies view model pieces from a PathwaysSalesActivity when invoked. Mode 0 returns its
 * ViewModelStore, and any other mode returns its default view model creation extras. Both are read
 * at invoke time, not at construction.
 */
package unnamed;

import com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider4 implements Function0 {
    public final int mode;
    public final PathwaysSalesActivity activity;

    public ActivityViewModelProvider4(final PathwaysSalesActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int mode = this.mode;
        switch (mode) {
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
            case 0: {
                return this.activity.getViewModelStore();
            }
        }
    }
}
