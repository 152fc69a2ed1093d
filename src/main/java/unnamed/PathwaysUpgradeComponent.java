package unnamed;

import com.obdavex.mva.pathways.presentation.view.activity.PathwaysUpgradeActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PathwaysUpgradeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PathwaysUpgradeComponent {
  void injectPathwaysUpgradeActivity(PathwaysUpgradeActivity pathwaysUpgradeActivity);
}
