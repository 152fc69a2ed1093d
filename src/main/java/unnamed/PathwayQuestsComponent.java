package unnamed;

import com.obdavex.mva.pathways.presentation.view.activity.PathwayQuestsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PathwayQuestsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PathwayQuestsComponent {
  void injectPathwayQuestsActivity(PathwayQuestsActivity pathwayQuestsActivity);
}
