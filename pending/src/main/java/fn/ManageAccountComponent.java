package fn;

import com.obdavex.mva.profile.manageaccount.presentation.activity.ManageAccountActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ManageAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ManageAccountComponent {
  void injectManageAccountActivity(ManageAccountActivity manageAccountActivity);
}
