package unnamed;

import com.obdavex.mva.profile.viewprofile.presentation.view.activity.FeatureFlagsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeatureFlagsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FeatureFlagsActivityComponent {
  void injectFeatureFlagsActivity(FeatureFlagsActivity featureFlagsActivity);
}
