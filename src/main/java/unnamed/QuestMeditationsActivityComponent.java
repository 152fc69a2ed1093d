package unnamed;

import com.obdavex.mva.meditation.quest.presentation.view.activity.QuestMeditationsActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestMeditationsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestMeditationsActivityComponent {
  void injectQuestMeditationsActivity(QuestMeditationsActivity questMeditationsActivity);
}
