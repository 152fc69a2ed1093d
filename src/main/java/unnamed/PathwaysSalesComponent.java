package unnamed;

import com.obdavex.mva.pathways.presentation.view.activity.PathwaysSalesActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PathwaysSalesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PathwaysSalesComponent {
  void injectPathwaysSalesActivity(PathwaysSalesActivity pathwaysSalesActivity);
}
