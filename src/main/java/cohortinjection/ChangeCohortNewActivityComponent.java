package cohortinjection;

import com.obdavex.mva.quests.changecohort.presentation.ui.ChangeCohortNewActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChangeCohortNewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ChangeCohortNewActivityComponent {
  void injectChangeCohortNewActivity(ChangeCohortNewActivity changeCohortNewActivity);
}
