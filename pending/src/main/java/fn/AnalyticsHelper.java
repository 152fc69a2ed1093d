package fn;

import com.obdavex.mva.profile.manageaccount.presentation.activity.CorrectDataActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CorrectDataActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AnalyticsHelper {
  void injectCorrectDataActivity(CorrectDataActivity correctDataActivity);
}
