package unnamed;

import com.obdavex.mva.onboarding.presentation.view.activity.EveOnboardingRecommendationsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EveOnboardingRecommendationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EveOnboardingRecommendationsActivityComponent {
  void injectEveOnboardingRecommendationsActivity(EveOnboardingRecommendationsActivity eveOnboardingRecommendationsActivity);
}
