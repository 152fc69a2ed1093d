package unnamed;

import com.obdavex.mva.login.presentation.BaseLoginActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseLoginActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseLoginComponent {
  void injectBaseLoginActivity(BaseLoginActivity baseLoginActivity);
}
