/*
 * Deferred getter for the delete-account activity's default ViewModel factory, fetched only when
 * invoked.
 */
package unnamed;

import com.obdavex.mva.profile.settings.presentation.view.activity.DeleteAccountActivity;

import kotlin.jvm.functions.Function0;

public final class DeleteAccountViewModelFactoryGetter implements Function0 {
    public final DeleteAccountActivity activity;

    public DeleteAccountViewModelFactoryGetter(DeleteAccountActivity deleteAccountActivity) {
        this.activity = deleteAccountActivity;
    }

    @Override
    public final Object invoke() {
        // Each call asks the activity again, so nothing is cached here.
        return activity.getDefaultViewModelProviderFactory();
    }
}
