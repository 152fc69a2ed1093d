/*
 * Function0 that, on each call, returns the onboarding activity's current default ViewModel
 * provider factory.
 */
package unnamed;

import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity;

import kotlin.jvm.functions.Function0;

public final class OnboardingViewModelFactoryProvider implements Function0 {
	public final OnboardingActivity activity;

	public OnboardingViewModelFactoryProvider(OnboardingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return activity.getDefaultViewModelProviderFactory();
	}
}
