package questinjection;

import com.obdavex.mva.quests.learningmode.presentation.view.ChooseLearningModeNewActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChooseLearningModeNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChooseLearningModeNewActivity_GeneratedInjector {
  void injectChooseLearningModeNewActivity(ChooseLearningModeNewActivity chooseLearningModeNewActivity);
}
