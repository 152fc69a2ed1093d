package unnamed;

import com.obdavex.mva.programs.presentation.view.activity.MasteryListActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MasteryListActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MasteryListActivityComponent {
  void injectMasteryListActivity(MasteryListActivity masteryListActivity);
}
