package injectors;

import com.obdavex.mva.categories.presentation.view.activity.QuestCategoriesActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuestCategoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface QuestCategoriesActivityInjector {
  void injectQuestCategoriesActivity(QuestCategoriesActivity questCategoriesActivity);
}
