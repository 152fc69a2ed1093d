package unnamed;

import com.obdavex.mva.onramp.presentation.activity.LaborIllusionActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LaborIllusionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LaborIllusionComponent {
  void injectLaborIllusionActivity(LaborIllusionActivity laborIllusionActivity);
}
