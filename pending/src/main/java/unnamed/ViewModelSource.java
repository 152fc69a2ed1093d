/*
 * Exposes two parts of an activity's view model setup as a Function0 bound to a
 * NetworksAudienceActivity. Variant 0 returns the activity's ViewModelStore, and any other value
 * returns its default CreationExtras. Each is read from the activity when invoke runs, not when
 * this object is built.
 */
package unnamed;

import com.obdavex.connections.features.community.createpost.networks.presentation.view.NetworksAudienceActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelSource implements Function0 {
    public final int variant;
    public final NetworksAudienceActivity activity;

    public ViewModelSource(NetworksAudienceActivity networksAudienceActivity, int i) {
        this.variant = i;
        this.activity = networksAudienceActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        NetworksAudienceActivity networksAudienceActivity = this.activity;
        switch (i) {
            case 0:
                return networksAudienceActivity.getViewModelStore();
            default:
                return networksAudienceActivity.getDefaultViewModelCreationExtras();
        }
    }
}
