/*
 * Supplies the stored activity's default ViewModel provider factory on demand. Each call to invoke
 * reads it from the activity again instead of caching it.
 */
package unnamed;

import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingActivity;

import kotlin.jvm.functions.Function0;

public final class DefaultViewModelFactoryProvider4 implements Function0 {
    public final EveOnboardingActivity activity;

    public DefaultViewModelFactoryProvider4(EveOnboardingActivity eveOnboardingActivity) {
        this.activity = eveOnboardingActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.activity.getDefaultViewModelProviderFactory();
    }
}
