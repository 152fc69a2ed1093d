package injectors;

import com.obdavex.mva.pathways.pathway.presentation.ui.LessonsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LessonsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LessonsActivityComponent {
  void injectLessonsActivity(LessonsActivity lessonsActivity);
}
