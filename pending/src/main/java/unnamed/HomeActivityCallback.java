/*
 * Hands one of three static HomeActivity helpers out as a no-argument function. invoke passes the
 * captured activity to the helper that kind selects and returns its result.
 */
package unnamed;

import com.obdavex.mva.ui.home.HomeActivity;

import kotlin.jvm.functions.Function0;

public final class HomeActivityCallback implements Function0 {
    public final HomeActivity activity;
    public final int kind;

    public HomeActivityCallback(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HomeActivity homeActivity = this.activity;
        switch (i) {
            case 0:
                return HomeActivity.resetBannerMargins(homeActivity);
            case 1:
                return HomeActivity.createHomeAdapter(homeActivity);
            // Any kind other than 0 or 1 provides the update-profile view model factory.
            default:
                return HomeActivity.provideUpdateProfileViewModelFactory(homeActivity);
        }
    }
}
