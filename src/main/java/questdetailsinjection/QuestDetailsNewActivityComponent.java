package questdetailsinjection;

import com.obdavex.mva.quests.details.presentation.view.activity.QuestDetailsNewActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestDetailsNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestDetailsNewActivityComponent {
  void injectQuestDetailsNewActivity(QuestDetailsNewActivity questDetailsNewActivity);
}
