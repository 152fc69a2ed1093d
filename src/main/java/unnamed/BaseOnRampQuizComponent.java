package unnamed;

import com.obdavex.mva.onramp.presentation.activity.BaseOnRampQuizActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseOnRampQuizActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseOnRampQuizComponent {
  void injectBaseOnRampQuizActivity(BaseOnRampQuizActivity baseOnRampQuizActivity);
}
