/*
 * Supplies one of three objects built from a SinglePostActivity, chosen by mode. Mode 0 returns
 * the result of createCurrentAvatarFetcher, mode 1 that of createHasHamburgerMenuReporter, and any
 * other value that of createTargetScreen. This class keeps no result, so each invoke calls the
 * factory method again.
 */
package unnamed;

import com.obdavex.connections.features.community.singlepost.presentation.SinglePostActivity;

import kotlin.jvm.functions.Function0;

public final class SinglePostActivityProvider implements Function0 {
    public final int mode;
    public final SinglePostActivity activity;

    public SinglePostActivityProvider(SinglePostActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return SinglePostActivity.createCurrentAvatarFetcher(this.activity);
            case 1:
                return SinglePostActivity.createHasHamburgerMenuReporter(this.activity);
            default:
                return SinglePostActivity.createTargetScreen(this.activity);
        }
    }
}
