/*
 * Adapts one NetworkDetailsActivity screen function to a three-argument function, choosing among
 * the restricted screen, the no-internet view and the failed-to-load view by the index fixed at
 * construction. The caller passes the screen argument, the Composer and the changed flags, and the
 * result of the chosen static call is returned unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.obdavex.connections.features.community.networks.networkdetails.NetworkDetailsActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActivityContentWrapper implements Function3 {
    public final int switchIndex;
    public final NetworkDetailsActivity activity;

    public ActivityContentWrapper(NetworkDetailsActivity activity1, int primaryConstructorSwitch) {
        this.switchIndex = primaryConstructorSwitch;
        activity = activity1;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 0 expects a NetworkDetailsUiState as the first argument, while 1 and every other
        // value expect a retry callback; a mismatched argument throws ClassCastException, and a
        // null flags value throws when unboxed.
        switch (this.switchIndex) {
            case 0:
                NetworkDetailsUiState uiState = (NetworkDetailsUiState) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;


                return NetworkDetailsActivity.composeRestrictedScreen(activity, uiState, composer, changed);
            case 1:
                Function0 onRetry = (Function0) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;


                return NetworkDetailsActivity.composeNoInternetView(activity, onRetry, composer2, changed2);
            default:
                Function0 onRetry2 = (Function0) obj;
                Composer composer3 = (Composer) obj2;
                int changed3 = (Integer) obj3;


                return NetworkDetailsActivity.composeFailedToLoad(activity, onRetry2, composer3, changed3);
        }
    }
}
