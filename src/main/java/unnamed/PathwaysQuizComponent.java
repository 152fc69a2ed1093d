package unnamed;

import com.obdavex.mva.pathways.presentation.view.activity.PathwaysQuizActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PathwaysQuizActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PathwaysQuizComponent {
  void injectPathwaysQuizActivity(PathwaysQuizActivity pathwaysQuizActivity);
}
