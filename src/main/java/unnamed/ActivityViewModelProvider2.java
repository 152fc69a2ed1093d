/*
 * Supplies one of two ViewModel inputs from a NetworkLiveClassesActivity on demand: variant 0
 * returns its ViewModelStore and any other variant its default creation extras. Each invoke asks
 * the activity again, so the result reflects the activity at call time.
 */
package unnamed;

import com.obdavex.connections.features.community.networks.networklivecalls.NetworkLiveClassesActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityViewModelProvider2 implements Function0 {
    public final int variant;
    public final NetworkLiveClassesActivity activity;

    public ActivityViewModelProvider2(NetworkLiveClassesActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
