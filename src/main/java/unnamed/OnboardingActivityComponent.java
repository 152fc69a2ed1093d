package unnamed;

import com.obdavex.mva.onboarding.presentation.view.activity.OnboardingActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivityComponent {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
