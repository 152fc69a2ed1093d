package unnamed;

import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestsMeditationsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestsMeditationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestsMeditationsActivityComponent {
  void injectQuestsMeditationsActivity(QuestsMeditationsActivity questsMeditationsActivity);
}
