package unnamed;

import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EveOnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EveOnboardingActivityComponent {
  void injectEveOnboardingActivity(EveOnboardingActivity eveOnboardingActivity);
}
