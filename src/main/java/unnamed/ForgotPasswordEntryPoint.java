package unnamed;

import com.obdavex.mva.ui.launcher.ForgotPasswordActivity;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ForgotPasswordActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ForgotPasswordEntryPoint {
  void injectForgotPasswordActivity(ForgotPasswordActivity forgotPasswordActivity);
}
