/*
 * Supplies the ForgotPasswordActivity's default ViewModel provider factory on demand. Nothing is
 * cached, so each invoke asks the activity again.
 */
package unnamed;

import com.obdavex.mva.ui.launcher.ForgotPasswordActivity;

import kotlin.jvm.functions.Function0;

public final class ViewModelFactoryGetter implements Function0 {
    public final ForgotPasswordActivity activity;

    public ViewModelFactoryGetter(ForgotPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
