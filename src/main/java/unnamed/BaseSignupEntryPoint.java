package unnamed;

import com.obdavex.mva.ui.launcher.BaseSignupActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseSignupActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseSignupEntryPoint {
  void injectBaseSignupActivity(BaseSignupActivity baseSignupActivity);
}
