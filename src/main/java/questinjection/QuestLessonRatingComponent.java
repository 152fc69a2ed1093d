package questinjection;

import com.obdavex.mva.quests.rating.presentation.ui.QuestLessonRatingActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestLessonRatingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestLessonRatingComponent {
  void injectQuestLessonRatingActivity(QuestLessonRatingActivity questLessonRatingActivity);
}
